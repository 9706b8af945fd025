/*
 * UI-thread step of the splash flow. It marks the splash as done, then opens MainActivity when the
 * network is up and an ad is ready, or shows a no-internet dialog when offline.
 */
package app.ui3;

import android.content.Intent;

import com.bralario.fullanalyzer.MainActivity;
import com.bralario.fullanalyzer.SplashActivity;

public class SplashNavigationTask implements Runnable {

  public final SplashUiPoster splashTask;

  public SplashNavigationTask(SplashUiPoster poster) {
    this.splashTask = poster;
  }

  @Override
  public void run() {
    // splashDone is set before any check, so it is true even when the move waits on adReady.
    splashTask.splashActivity.splashDone = true;
    if (splashTask.splashActivity.config.isNetworkConnected(splashTask.splashActivity)) {
      // When the network is connected but no ad is ready, nothing happens and the splash stays
      // open.
      if (splashTask.splashActivity.adReady) {
        splashTask.splashActivity.startActivity(new Intent(splashTask.splashActivity, MainActivity.class));
        splashTask.splashActivity.finish();
      }
    } else {
      SplashActivity.callShowNoInternetDialog(splashTask.splashActivity);
    }
  }
}
