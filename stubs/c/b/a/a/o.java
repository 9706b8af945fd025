// Stand-in for Play Billing's acknowledge-purchase task (not served): answers "billing unavailable".
package c.b.a.a;

import java.util.concurrent.Callable;

public final class o implements Callable<Void> {

    private final x client;
    private final c_2 listener;

    /**
     * Ignores params.
     */
    public o(x client, b_2 params, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.post(() -> listener.a(C.c_4));
        return null;
    }
}
