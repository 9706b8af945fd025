/*
 * Interstitial listener that asks the manager to load a fresh interstitial each time the shown one
 * is closed, so one stays prepared.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the interstitial: once the shown interstitial is closed, the next one is loaded so
 * a later show finds it ready.
 */
public class AdLoadListener extends AdListener {
	public final AdManager manager;
	public final Context context;

	public AdLoadListener(AdManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	/**
	 * The interstitial was closed: load the next one
	 */
	@Override
	public void onAdClosed() {
		// Uses the context stored at construction, so that context must still be usable whenever
		// the ad is closed.
		manager.loadInterstitial(context);
	}
}
