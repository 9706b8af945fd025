/*
 * Timer task that hands each tick to the UI thread as a new MediaProgressTask, since a TimerTask
 * runs off the UI thread.
 */
package app.ui3;

import com.bralario.fullanalyzer.MediaActivity;

import java.util.TimerTask;

public class MediaProgressTimerTask extends TimerTask {

  public final MediaActivity mediaActivity;

  public MediaProgressTimerTask(MediaActivity activity) {
    this.mediaActivity = activity;
  }

  @Override
  public void run() {
    mediaActivity.runOnUiThread(new MediaProgressTask(this));
  }
}
