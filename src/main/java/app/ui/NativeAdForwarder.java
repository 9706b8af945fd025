/*
 * Passes every native ad the loader delivers straight to SliderFragment.showNativeAd; loadAd
 * registers it on the loader client before the loader is built.
 */
package app.ui;

public class NativeAdForwarder implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
	public final SliderFragment owner;
	public NativeAdForwarder(final SliderFragment owner)
	{
		super();
		this.owner = owner;
	}
    @Override
    public void onUnifiedNativeAdLoaded(final com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd)
    {
        this.owner.showNativeAd(nativeAd);
    }
}
