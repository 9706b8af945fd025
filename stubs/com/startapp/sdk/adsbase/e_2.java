// Stand-in for StartApp's ad settings (an ad service, not rebuilt): e_2.a_2.a is the shared
// settings object; b() only records a flag nothing reads.
package com.startapp.sdk.adsbase;

public final class e_2 {
    private boolean disabled;

    private e_2() {
    }

    public static final class a_2 {
        public static final e_2 a = new e_2();
    }

    public void b() {
        disabled = true;
    }
}
