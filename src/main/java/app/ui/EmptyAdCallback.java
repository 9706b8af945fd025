package app.ui;

public class EmptyAdCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks
{
	/**
	 * The owner argument is not stored, and onVideoEnd() does nothing.
	 */
	public EmptyAdCallback(final SliderFragment owner) {}
    @Override
    public void onVideoEnd()
    {
    }
}
