// Stand-in for Google Mobile Ads' AdSize (an ad service, not rebuilt): SMART_BANNER is the
// full-width banner size.
package com.google.android.gms.ads;

public final class AdSize {
    // -1 = full width, -2 = automatic height.
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
