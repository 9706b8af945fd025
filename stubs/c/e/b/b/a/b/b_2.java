// Stand-in for Google Mobile Ads' NativeAdOptions (an ad service, not rebuilt), built by
// b_2.a_2.
package c.e.b.b.a.b;

import com.google.android.gms.ads.VideoOptions;

public final class b_2 {
    private final VideoOptions videoOptions;

    private b_2(a_2 builder) {
        this.videoOptions = builder.e;
    }

    public static final class a_2 {
        // The video options.
        public VideoOptions e;

        public b_2 a() {
            return new b_2(this);
        }
    }
}
