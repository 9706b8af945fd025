package ads;

/**
 * Keeps the loaded native ad in the manager and marks it ready for the screens that show it.
 */
public class AdLoadedListener implements c.e.b.b.a.b.g.a_2 {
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
	public void a(c.e.b.b.a.b.g nativeAd) {
		manager.nativeAd = nativeAd;
		manager.config.adReady = true;
	}
}
