/*
 * Click handler that closes the ads screen. Any click on the view it is attached to finishes the
 * held activity.
 */
package app.ui3;

import android.view.View;

import com.bralario.fullanalyzer.AdsActivity;

public class AdsCloseListener implements View.OnClickListener {

  public final AdsActivity adsActivity;

  public AdsCloseListener(AdsActivity activity) {
    this.adsActivity = activity;
  }

  @Override
  public void onClick(View v) {
    adsActivity.finish();
  }
}
