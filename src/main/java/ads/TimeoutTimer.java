/*
 * Countdown timer that ignores its ticks and, when it finishes, sets the manager's adsEnabled flag
 * back to true.
 */
package ads;

import android.os.CountDownTimer;

/**
 * The ad cooldown: when it runs out, ads may be shown again.
 */
public class TimeoutTimer extends CountDownTimer {
	public final AdManager manager;

	public TimeoutTimer(AdManager manager, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.manager = manager;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	/**
	 * End of the cooldown
	 */
	@Override
	public void onFinish() {
		// Only ever sets the flag to true; nothing in this class sets it to false or starts the
		// timer.
		manager.adsEnabled = true;
	}
}
