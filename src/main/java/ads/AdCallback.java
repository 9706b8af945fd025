package ads;

/**
 * Video callback of the native ad: nothing to do when the video ends.
 */
public class AdCallback extends c.e.b.b.a.o.a_2 {
	public final AdManager manager;

	public AdCallback(AdManager manager) {
		this.manager = manager;
	}

	@Override
	public void a() {
	}
}
