/*
 * Listener that finds ProActivity's sku among the returned item details, keeps that entry as
 * purchaseInfo and shows its price in pro2Text.
 */
package app.ui3;

import c.b.a.a.B;
import c.b.a.a.H;
import c.b.a.a.I;

import com.bralario.fullanalyzer.ProActivity;

import java.util.List;

public class ProPurchasesListener implements I {

  public final ProActivity proActivity;

  public ProPurchasesListener(ProActivity activity) {
    this.proActivity = activity;
  }

  @Override
  public void a(B billingResult, List<H> purchases) {
    // Nothing changes unless field a is 0 and the list is present.
    if (billingResult.a == 0 && purchases != null) {
      for (H purchase : purchases) {
        String productId = purchase.b.optString("productId");
        String price = purchase.b.optString("price");
        // equals is called on the activity's sku, so a productId that does not match is skipped.
        // If several entries match, the last one wins.
        if (proActivity.sku.equals(productId)) {
          proActivity.purchaseInfo = purchase;
          // A price such as "$2.99" shows as "Just in" on one line and "$2.99" on the next.
          proActivity.binding.pro2Text.setText("Just in\n" + price);
        }
      }
    }
  }
}
