// Stand-in for Unity Ads' UnityAds (an ad service, not rebuilt): initialization always reports
// failure, so no ad is ever ready.
package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private UnityAds() {
    }

    // Reports failure to the listener, posted to the main looper.
    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationFailed(
                UnityAdsInitializationError.INTERNAL_ERROR, "Ads are not available"));
    }

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED,
        INTERNAL_ERROR,
        SHOW_ERROR
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT
    }
}
