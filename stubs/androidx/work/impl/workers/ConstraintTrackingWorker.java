// Stand-in for WorkManager's ConstraintTrackingWorker (a library, not rebuilt): only the members
// ConstraintCheckRunnable uses.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {
    // Guards h_3 and the completion of i.
    public final Object g = new Object();
    // The constraints became unmet while the delegated work ran.
    public volatile boolean h_3;
    // The worker's result.
    public final Result i = new Result();

    // Finishes with "retry".
    public void c() {
        i.retry = true;
    }

    // The worker's result: "retry", or the delegated work's own future.
    public static final class Result {
        public boolean retry;
        public ListenableFuture<?> future;

        // Completes with the outcome of inner.
        public void b(ListenableFuture<?> inner) {
            future = inner;
        }
    }
}
