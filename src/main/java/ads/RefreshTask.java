/*
 * Timer task that posts a native ad reload to the main looper, so each timer run leads to one
 * manager.loadNativeAd call on the main thread.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * Runs on the rotation timer's thread every 30 seconds and reloads the native ad on the main
 * thread.
 */
public class RefreshTask extends TimerTask {
	public final AdManager manager;
	public final Context context;

	public RefreshTask(AdManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void run() {
		// the ad views must be touched on the main thread
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Runs later on the main thread, after run() has already returned to the timer
				// thread.
				manager.loadNativeAd(context);
			}
		});
	}
}
