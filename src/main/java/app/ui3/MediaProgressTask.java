package app.ui3;

import com.bralario.fullanalyzer.MediaActivity;

/**
 * Runs on the UI thread each timer tick and chooses what to wait for from listType.
 */
public class MediaProgressTask implements Runnable {

  public final MediaProgressTimerTask timerTask;

  public MediaProgressTask(MediaProgressTimerTask task) {
    this.timerTask = task;
  }

  @Override
  public void run() {
    MediaActivity activity = timerTask.mediaActivity;
    // 106 and 109 wait on the likes, 107 and 110 on the comments, and 108, 111, 115 and 116
    // on both. Any other value returns with nothing changed.
    if (activity.listType != 106 && activity.listType != 109) {
      if (activity.listType != 107 && activity.listType != 110) {
        if (activity.listType != 108 && activity.listType != 111
            && activity.listType != 115 && activity.listType != 116) {
          return;
        }
        // these list types need both likes and comments
        if (activity.settings.interstitialAd.likesLoaded && activity.settings.interstitialAd.commentsLoaded) {
          // The timer is cleared before the results are shown.
          MediaActivity.hideProgress(activity);
          if (activity.listType == 108 || activity.listType == 116) {
            MediaActivity.callShowMutualFriends(activity);
          } else if (activity.listType == 111) {
            MediaActivity.callShowNoLikesAndComments(activity);
          } else if (activity.listType == 115) {
            MediaActivity.callShowSecretAdmirers(activity);
          }
          return;
        }
        // Averages both progress values. For example, 41 and 70 give 55, because integer division drops
        // the .5.
        int progress = (activity.settings.interstitialAd.commentsProgress + activity.settings.interstitialAd.likesProgress) / 2;
        activity.binding.progressBar.setProgress(progress);
        return;
      }
      if (activity.settings.interstitialAd.commentsLoaded) {
        MediaActivity.hideProgress(activity);
        if (activity.listType == 107) {
          MediaActivity.callLoadList(activity);
        } else if (activity.listType == 110) {
          MediaActivity.callShowNoComments(activity);
        }
        return;
      }
      activity.binding.progressBar.setProgress(activity.settings.interstitialAd.commentsProgress);
      return;
    }
    if (activity.settings.interstitialAd.likesLoaded) {
      MediaActivity.hideProgress(activity);
      if (activity.listType == 106) {
        MediaActivity.callLoadList(activity);
      } else if (activity.listType == 109) {
        MediaActivity.callShowNoLikes(activity);
      }
    } else {
      activity.binding.progressBar.setProgress(activity.settings.interstitialAd.likesProgress);
    }
  }
}
