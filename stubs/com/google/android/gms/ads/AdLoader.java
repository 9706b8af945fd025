// Stand-in for Google Mobile Ads' AdLoader for native ads (an ad service, not rebuilt): a load
// answers "no fill" to the ad listener given to the builder; no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.response.client.Cka;
import ads.response.client.Wja;
import c.e.b.b.a.e_2;

public final class AdLoader {
    private final Cka builder;

    public AdLoader(Context context, Cka builder) {
        this.builder = builder;
    }

    // Loads: posts "no fill" (3) to the Wja-wrapped listener, if one was given.
    public void loadAd(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Wja adListener = builder.adListener;
            if (adListener != null && adListener.listener != null) {
                adListener.listener.onAdFailedToLoad(3);
            }
        });
    }
}
