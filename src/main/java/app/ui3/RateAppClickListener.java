/*
 * Dialog button listener that opens this app's store page. It tries the market: scheme first and
 * switches to the web address of the same page when no activity can handle that scheme.
 */
package app.ui3;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.bralario.fullanalyzer.MainActivity;

public class RateAppClickListener implements DialogInterface.OnClickListener {

  public final MainActivity mainActivity;

  public RateAppClickListener(MainActivity activity) {
    this.mainActivity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.getPackageName()));
      mainActivity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()));
      mainActivity.startActivity(intent);
    }
  }
}
