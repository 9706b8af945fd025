/*
 * Listener that acts when the result's a field is 0: it asks ProActivity for SKU details and then
 * for purchases. The no-argument callback does nothing.
 */
package app.ui3;

import c.b.a.a.B;

import com.bralario.fullanalyzer.ProActivity;

public class ProBillingListener implements c.b.a.a.y {

  public final ProActivity proActivity;

  public ProBillingListener(ProActivity activity) {
    this.proActivity = activity;
  }

  @Override
  public void a(B billingResult) {
    if (billingResult.a == 0) {
      ProActivity.callQuerySkuDetails(proActivity);
      ProActivity.queryPurchases(proActivity);
    }
  }

  @Override
  public void a() {}
}
