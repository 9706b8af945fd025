/*
 * Countdown used as a retry loop for showing an ad in ProActivity. Each time it finishes, it
 * counts one attempt. If no ad was shown, it falls back to startAppAd, gives up, or starts another
 * countdown.
 */
package app.ui3;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.bralario.fullanalyzer.ProActivity;

public class ProCountdownTimer extends CountDownTimer {

  public final ProActivity proActivity;

  public ProCountdownTimer(ProActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.proActivity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {

  }

  @Override
  public void onFinish() {
    // retryCount is stored on the activity, so it keeps growing across successive countdowns.
    proActivity.retryCount++;
    // Trace: attempts 1 to 5 always restart the countdown. Attempts 6 and 7 show startAppAd if it
    // is ready and otherwise restart. From attempt 8 on, a ready startAppAd is still tried first;
    // if it is not ready, the helper is dismissed, a new ad load starts and the toast appears.
    if (!ProActivity.callShowAd(proActivity)) {
      if (proActivity.retryCount > 5) {
        if (proActivity.startAppAd.isReady()) {
          ProActivity.callCancelTimer(proActivity);
          // A failure while dismissing is caught, so the fallback ad is still shown.
          try {
            proActivity.interstitialHelper.dismiss();
          } catch (Exception e) {
            e.printStackTrace();
          }
          proActivity.startAppAd.showAd();
          return;
        }
      }
      if (proActivity.retryCount > 7) {
        try {
          proActivity.interstitialHelper.dismiss();
        } catch (Exception e) {
          e.printStackTrace();
        }
        ProActivity.callLoadAd(proActivity);
        Toast.makeText(proActivity, "No video available. Please try again!", Toast.LENGTH_SHORT).show();
      } else {
        proActivity.startCountdown();
      }
    }
  }

}
