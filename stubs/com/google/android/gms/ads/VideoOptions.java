// Stand-in for Google Mobile Ads' VideoOptions (an ad service, not rebuilt), built by
// VideoOptions.Builder.
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean startMuted;

    // The second argument is unused.
    public VideoOptions(Builder builder, Object unused) {
        this.startMuted = builder.a;
    }

    public static final class Builder {
        // Start the video muted.
        public boolean a = true;
    }
}
