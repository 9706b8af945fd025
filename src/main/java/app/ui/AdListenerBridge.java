package app.ui;

public class AdListenerBridge extends com.google.android.gms.ads.AdListener
{
	public final SliderFragment owner;
	public AdListenerBridge(final SliderFragment owner)
	{
		super();
		this.owner = owner;
	}
    // When the native ad fails, the fallback ad is shown instead.
    @Override
    public void onAdFailedToLoad(final int errorCode)
    {
        // The error code is ignored, so every failure code takes the same fallback path.
        this.owner.showFallbackAd(this.owner.getActivity(), this.owner.binding.adContainer);
    }
}
