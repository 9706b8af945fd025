/*
 * Click handler for a full-screen image ad: opens the store page of the app at config.appIndex in
 * appList, then has the manager advance that index.
 */
package ads;

import android.app.Activity;
import android.view.View;

/**
 * Click on a full-screen image ad: opens the store page of the current app in the queue, then
 * moves the queue on.
 */
public class ImageClickListener implements View.OnClickListener {
	public final AdManager manager;
	public final Activity activity;

	public ImageClickListener(AdManager manager, Activity activity) {
		this.manager = manager;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// appIndex must be a valid position in appList at click time; an empty list or an
		// out-of-range index makes get throw.
		StorePage.open(activity, manager.config.appList.get(manager.config.appIndex).getPackageName());

		// the next image ad shows the next app
		manager.advanceQueueIndex();
	}
}
