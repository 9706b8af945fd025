package ads;

import android.content.Context;

/**
 * Listener of the interstitial: once the shown interstitial is closed, the next one is loaded so
 * a later show finds it ready.
 */
public class AdLoadListener extends c.e.b.b.a.c_2 {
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
	public void a() {
		manager.loadInterstitial(context);
	}
}
