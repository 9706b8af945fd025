/*
 * Runnable that forwards to the UI thread by posting a SplashNavigationTask for its
 * SplashActivity.
 */
package app.ui3;

import com.bralario.fullanalyzer.SplashActivity;

public class SplashUiPoster implements Runnable {

  public final SplashActivity splashActivity;

  public SplashUiPoster(SplashActivity activity) {
    this.splashActivity = activity;
  }

  @Override
  public void run() {
    splashActivity.runOnUiThread(new SplashNavigationTask(this));
  }
}
