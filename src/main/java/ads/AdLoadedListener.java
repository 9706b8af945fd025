/*
 * Native ad loader callback that stores each loaded ad on the manager and raises the adReady flag
 * in its config.
 */
package ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps the loaded native ad in the manager and marks it ready for the screens that show it.
 */
public class AdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	public final AdManager manager;

	public AdLoadedListener(AdManager manager) {
		this.manager = manager;
	}

	/**
	 * A native ad was loaded
	 * 
	 * @param nativeAd the loaded ad
	 */
	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
		manager.nativeAd = nativeAd;
		// Each new ad replaces the previous one in nativeAd; the flag stays true once raised,
		// since nothing here clears it.
		manager.config.adReady = true;
	}
}
