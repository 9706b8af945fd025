// Stand-in for StartApp's StartAppAd (an ad service, not rebuilt): nothing is ever loaded or
// shown, and the video listener is never called.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    // Shows an interstitial: there is none.
    public static void showAd(Activity activity) {
    }

    // Turns off the splash ad.
    public static void disableSplash() {
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    // Is an ad loaded: never.
    public boolean isReady() {
        return false;
    }

    // Loads nothing.
    public void loadAd(AdMode mode) {
    }

    // Shows the loaded ad: there is none, so it returns false.
    public boolean showAd() {
        return false;
    }

    public enum AdMode {
        REWARDED_VIDEO
    }
}
