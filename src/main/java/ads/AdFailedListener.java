/*
 * Banner listener that replaces a failed banner with the manager's image banner, drawn into the
 * same frame with the context given at construction.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the banner: when it fails to load, the popular-apps image banner takes its place.
 */
public class AdFailedListener extends AdListener {
	public final AdManager manager;
	public final Context context;
	public final FrameLayout frame;

	public AdFailedListener(AdManager manager, Context context, FrameLayout frame) {
		this.manager = manager;
		this.context = context;
		this.frame = frame;
	}

	/**
	 * The banner failed to load; the error code does not matter
	 */
	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Every load failure ends here, so the frame never stays empty after a banner error.
		manager.showImageBanner(context, frame);
	}
}
