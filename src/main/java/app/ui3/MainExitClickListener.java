/*
 * Dialog button listener that finishes MainActivity on any press, whatever button is passed as
 * which.
 */
package app.ui3;

import android.content.DialogInterface;

import com.bralario.fullanalyzer.MainActivity;

public class MainExitClickListener implements DialogInterface.OnClickListener {

  public final MainActivity mainActivity;

  public MainExitClickListener(MainActivity activity) {
    this.mainActivity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    mainActivity.finish();
  }
}
