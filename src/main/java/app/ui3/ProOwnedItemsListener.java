/*
 * Listener that scans a returned purchase list for ProActivity's sku. For each match, it thanks
 * the user and grants premium.
 */
package app.ui3;

import android.widget.Toast;

import c.b.a.a.B;
import c.b.a.a.E;
import c.b.a.a.F;

import com.bralario.fullanalyzer.ProActivity;

import java.util.List;

public class ProOwnedItemsListener implements F {

  public final ProActivity proActivity;

  public ProOwnedItemsListener(ProActivity activity) {
    this.proActivity = activity;
  }

  @Override
  public void a(B billingResult, List<E> purchases) {
    // A nonzero a field or a null list skips everything. The loop never breaks early, so two
    // matching entries toast and grant twice.
    if (billingResult.a == 0 && purchases != null) {
      for (E purchase : purchases) {
        if (purchase.c_4.optString("productId").equals(proActivity.sku)) {
          Toast.makeText(proActivity, "You have already purchased this item, Thank you.", Toast.LENGTH_LONG).show();
          ProActivity.callGrantPremium(proActivity);
        }
      }
    }
  }
}
