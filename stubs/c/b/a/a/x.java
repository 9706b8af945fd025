// Stand-in for Play Billing's BillingClientImpl (not served). It speaks no billing protocol:
// it never connects on its own (ProActivity binds the service itself, and under Robolectric no
// Play Store service resolves), its tasks answer "billing unavailable", and it reports purchases
// only from the broadcast a test sends (see e_2).
package c.b.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class x extends f_2 {

    private static final String TAG = "BillingClient";

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version, sent as "playBillingLibraryVersion". */
    public String b = "stand-in";
    /** Broadcast manager holding the purchases-updated receiver and listener. */
    public final e_2 d;
    /** Application context. */
    public final Context e;
    /** Child-directed flag. */
    public int f;
    /** Under-age-of-consent flag. */
    public int g;
    /** The service connection, set by the caller before binding. */
    public a_2 i;
    /** Supports subscriptions. */
    public boolean j;
    /** Supports subscriptions update. */
    public boolean k;
    /** Supports extra buy-intent params. */
    public boolean l;
    /** Supports acknowledging (API 9). */
    public boolean m;
    /** Feature flag passed on to the extra params. */
    public boolean o;
    /** Receiver handed to ProxyBillingActivity; it ignores every result. */
    public final ResultReceiver q;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    /**
     * enablePendingPurchases is dropped here, while BillingClientImpl keeps it for its later
     * queries.
     */
    public x(Context context, int childDirected, int underAgeOfConsent,
            boolean enablePendingPurchases, G listener) {
        Context app = context.getApplicationContext();
        this.e = app != null ? app : context;
        this.f = childDirected;
        this.g = underAgeOfConsent;
        this.d = new e_2(this.e, listener);
        // This is a plain ResultReceiver. In BillingClientImpl this receiver passes the result
        // from ProxyBillingActivity on to the purchases-updated listener, so here a purchase flow
        // reports nothing to it.
        this.q = new ResultReceiver(mainHandler);
    }

    /** isReady: connected with a service connection. */
    public boolean b() {
        return a == 2 && i != null;
    }

    /** The result for the current state: OK when connected, else service disconnected. */
    public B a() {
        return a == 2 ? C.m : C.n;
    }

    /** Hands a result to the purchases-updated listener with no purchases. */
    public void a(B result) {
        d.a().a(result, null);
    }

    /**
     * Runs the callable on a background executor and returns its Future (null if it can't be
     * submitted); if it isn't done after timeoutMillis, cancels it and runs onTimeout on the
     * main thread.
     */
    public <T> Future<T> a(Callable<T> callable, long timeoutMillis, Runnable onTimeout) {
        try {
            if (executor == null) {
                executor = Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "billing-stand-in");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            Future<T> future = executor.submit(callable);
            mainHandler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    c.b.a.b.a_2.c(TAG, "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, timeoutMillis);
            return future;
        } catch (Exception e) {
            c.b.a.b.a_2.c(TAG, "Async task throws exception " + e);
            return null;
        }
    }

    /** Runs r on the main thread (for the tasks' listener answers). */
    void post(Runnable r) {
        mainHandler.post(r);
    }

    /** Stand-in for the billing service connection; it speaks no billing protocol. */
    public final class a_2 implements ServiceConnection {

        private final y listener;

        /** The second argument is unused (callers pass null). */
        public a_2(y listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            c.b.a.b.a_2.c(TAG, "Billing service connected, but this stand-in speaks no billing protocol.");
            // This resets the state to disconnected and reports billing unavailable.
            // BillingClientImpl instead checks billing support on the bound service and moves to
            // connected (2) when that succeeds.
            a = 0;
            listener.a(C.c_4);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            c.b.a.b.a_2.c(TAG, "Billing service disconnected.");
            a = 0;
            listener.a();
        }
    }
}
