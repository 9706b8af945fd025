// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt): every load answers
// "no fill" to the listener, nothing is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.b.a.e_2;

public final class InterstitialAd {
    public final a_2 a = new a_2();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    // The listener may be set after the load has started.
    public void setAdListener(AdListener listener) {
        a.listener = listener;
    }

    public static final class a_2 {
        private String adUnitId;
        private volatile AdListener listener;

        // Loads: posts "no fill" (3) to the listener that is set when the post runs.
        public void a(e_2.b_2 request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                AdListener current = listener;
                if (current != null) {
                    current.onAdFailedToLoad(3);
                }
            });
        }

        // Is an ad loaded: never.
        public boolean b() {
            return false;
        }

        // Shows the ad: there is none.
        public void c() {
        }
    }
}
