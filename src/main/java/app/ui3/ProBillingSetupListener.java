/*
 * Listener whose constructor ignores the activity and whose callback ignores the result it
 * receives.
 */
package app.ui3;

import c.b.a.a.B;

import com.bralario.fullanalyzer.ProActivity;

public class ProBillingSetupListener implements c.b.a.a.c_2 {

  public ProBillingSetupListener(ProActivity activity) {}

  @Override
  public void a(B billingResult) {}
}
