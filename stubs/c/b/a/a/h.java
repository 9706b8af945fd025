// Stand-in for Play Billing's query-SKU-details task (not served): answers "billing unavailable".
package c.b.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public final class h implements Callable<Void> {

    private final x client;
    private final I listener;

    /**
     * Ignores skuType and skus, so no query is made.
     */
    public h(x client, String skuType, List<String> skus, I listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.post(() -> listener.a(C.c_4, null));
        return null;
    }
}
