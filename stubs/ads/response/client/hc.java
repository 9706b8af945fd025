// Stand-in for Google Mobile Ads' native-ad-loaded listener wrapper (an ad service, not rebuilt):
// no ad is ever loaded, so the listener is never called.
package ads.response.client;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class hc {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public hc(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
