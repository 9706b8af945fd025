// Stand-in for Google Mobile Ads' NativeAdOptions (an ad service, not rebuilt), built by
// NativeAdOptions.Builder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    private final VideoOptions videoOptions;

    private NativeAdOptions(Builder builder) {
        this.videoOptions = builder.e;
    }

    public static final class Builder {
        // The video options.
        public VideoOptions e;

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
