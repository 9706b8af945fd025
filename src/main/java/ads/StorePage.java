package ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the store page of a promoted app: the store app when there is one, otherwise the web
 * page.
 */
final class StorePage {
	private StorePage() {
	}

	static void open(Context context, String packageName) {
		try {
			context.startActivity(newIntent(context, "market://details?id=" + packageName));
		} catch (ActivityNotFoundException e) {
			context.startActivity(newIntent(context,
					"https://play.google.com/store/apps/details?id=" + packageName));
		}
	}

	private static Intent newIntent(Context context, String uri) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

		// a context that is not an activity needs a new task to start one
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		return intent;
	}
}
