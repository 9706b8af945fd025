/*
 * Click handler for a featured slide that opens the store page of the app at its fixed index in
 * config.featuredApps.
 */
package ads;

import android.content.Context;
import android.view.View;

/**
 * Click on a featured slide: opens the store page of the app shown on it.
 */
public class SlideClickListener implements View.OnClickListener {
	public final AdManager manager;
	/**
	 * Fixed at construction, while the list is read at click time, so the index must still be in
	 * range then.
	 */
	public final int index;
	public final Context context;

	public SlideClickListener(AdManager manager, int index, Context context) {
		this.manager = manager;
		this.index = index;
		this.context = context;
	}

	@Override
	public void onClick(View view) {
		StorePage.open(context, manager.config.featuredApps.get(index).getPackageName());
	}
}
