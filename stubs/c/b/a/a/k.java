// Stand-in for Play Billing's query-purchases task (not served): answers "billing unavailable".
package c.b.a.a;

import java.util.concurrent.Callable;

public final class k implements Callable<Void> {

    private final x client;
    private final F listener;

    /**
     * Ignores skuType.
     */
    public k(x client, String skuType, F listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.post(() -> listener.a(C.c_4, null));
        return null;
    }
}
