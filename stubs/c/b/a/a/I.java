// Stand-in for Play Billing's SkuDetailsResponseListener (not served).
package c.b.a.a;

import java.util.List;

public interface I {

    void a(B result, List<H> details);
}
