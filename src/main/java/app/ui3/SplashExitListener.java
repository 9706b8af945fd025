/*
 * Dialog button listener that closes the splash screen by finishing SplashActivity, whichever
 * button triggered it.
 */
package app.ui3;

import android.content.DialogInterface;

import com.bralario.fullanalyzer.SplashActivity;

public class SplashExitListener implements DialogInterface.OnClickListener {

  public final SplashActivity splashActivity;

  public SplashExitListener(SplashActivity activity) {
    this.splashActivity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    splashActivity.finish();
  }
}
