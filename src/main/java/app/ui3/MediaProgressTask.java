package app.ui3;

import com.bralario.fullanalyzer.MediaActivity;

/**
 * Runs on the UI thread each timer tick and chooses which loader to watch from requestType.
 */
public class MediaProgressTask implements Runnable {

  public final MediaProgressTimerTask timerTask;

  public MediaProgressTask(MediaProgressTimerTask task) {
    this.timerTask = task;
  }

  @Override
  public void run() {
    MediaActivity activity = timerTask.mediaActivity;
    // 106 and 109 wait on the first loader, 107 and 110 on the second, and 108, 111, 115 and 116
    // on both. Any other value returns with nothing changed.
    if (activity.requestType != 106 && activity.requestType != 109) {
      if (activity.requestType != 107 && activity.requestType != 110) {
        if (activity.requestType != 108 && activity.requestType != 111
            && activity.requestType != 115 && activity.requestType != 116) {
          return;
        }
        // these request types need both loaders to finish
        if (activity.api.loader.firstLoaded && activity.api.loader.secondLoaded) {
          // The timer is cleared before the results are shown.
          MediaActivity.clearTimer(activity);
          if (activity.requestType == 108 || activity.requestType == 116) {
            MediaActivity.showCombinedResults(activity);
          } else if (activity.requestType == 111) {
            MediaActivity.showResultsForMode111(activity);
          } else if (activity.requestType == 115) {
            MediaActivity.showResultsForMode115(activity);
          }
          return;
        }
        // Averages both loaders. For example, 41 and 70 give 55, because integer division drops
        // the .5.
        int progress = (activity.api.loader.secondProgress + activity.api.loader.firstProgress) / 2;
        activity.binding.progressBar.setProgress(progress);
        return;
      }
      if (activity.api.loader.secondLoaded) {
        MediaActivity.clearTimer(activity);
        if (activity.requestType == 107) {
          MediaActivity.showSingleResults(activity);
        } else if (activity.requestType == 110) {
          MediaActivity.showSecondResults(activity);
        }
        return;
      }
      activity.binding.progressBar.setProgress(activity.api.loader.secondProgress);
      return;
    }
    if (activity.api.loader.firstLoaded) {
      MediaActivity.clearTimer(activity);
      if (activity.requestType == 106) {
        MediaActivity.showSingleResults(activity);
      } else if (activity.requestType == 109) {
        MediaActivity.showFirstResults(activity);
      }
    } else {
      activity.binding.progressBar.setProgress(activity.api.loader.firstProgress);
    }
  }
}
