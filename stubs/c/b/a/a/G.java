// Stand-in for Play Billing's PurchasesUpdatedListener (not served).
package c.b.a.a;

import java.util.List;

public interface G {

    void a(B result, List<D> purchases);
}
