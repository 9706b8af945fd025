// Stand-in for Play Billing's query-SKU-details timeout (not served): answers "service timeout".
package c.b.a.a;

public final class i implements Runnable {

    private final I listener;

    public i(x client, I listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(C.o, null);
    }
}
