// Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt): the callbacks an ad
// reports to. The stand-in ads only ever call onAdFailedToLoad(int) with "no fill".
package com.google.android.gms.ads;

public class AdListener {
    // The ad was closed after being shown.
    public void onAdClosed() {
    }

    // The ad failed to load; 3 means no fill.
    public void onAdFailedToLoad(int errorCode) {
    }
}
