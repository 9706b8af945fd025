// Stand-in for Play Billing's acknowledge-purchase timeout (not served): answers "service timeout".
package c.b.a.a;

public final class p implements Runnable {

    private final c_2 listener;

    public p(x client, c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(C.o);
    }
}
