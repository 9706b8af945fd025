// Stand-in for Google Mobile Ads' banner AdView (an ad service, not rebuilt): an empty frame; every
// load answers "no fill" to the listener, nothing is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import c.e.b.b.a.e_2;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private volatile AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    // The listener may be set after the load has started.
    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    // Loads: posts "no fill" (3) to the listener that is set when the post runs.
    public void loadAd(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = adListener;
            if (current != null) {
                current.onAdFailedToLoad(3);
            }
        });
    }
}
