// Stand-in for Play Billing's listener for queried (owned) purchases (not served).
package c.b.a.a;

import java.util.List;

public interface F {

    void a(B result, List<E> purchases);
}
