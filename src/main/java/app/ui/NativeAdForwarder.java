package app.ui;

public class NativeAdForwarder implements c.e.b.b.a.b.g.a_2
{
	public final SliderFragment owner;
	public NativeAdForwarder(final SliderFragment owner)
	{
		super();
		this.owner = owner;
	}
    @Override
    public void a(final c.e.b.b.a.b.g nativeAd)
    {
        // Every loaded ad is passed on as is; a null ad only clears the container.
        this.owner.showNativeAd(nativeAd);
    }
}
