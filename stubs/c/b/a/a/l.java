// Stand-in for Play Billing's query-purchases timeout (not served): answers "service timeout".
package c.b.a.a;

public final class l implements Runnable {

    private final F listener;

    public l(x client, F listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(C.o, null);
    }
}
