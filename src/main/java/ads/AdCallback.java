/*
 * Video lifecycle callback for the native ad that keeps a manager reference and does nothing when
 * the video ends.
 */
package ads;

import com.google.android.gms.ads.VideoController;

/**
 * Video callback of the native ad: nothing to do when the video ends.
 */
public class AdCallback extends VideoController.VideoLifecycleCallbacks {
	public final AdManager manager;

	public AdCallback(AdManager manager) {
		this.manager = manager;
	}

	@Override
	public void onVideoEnd() {
	}
}
