// Stand-in for WorkManager's ConstraintTrackingWorker (a library, not rebuilt): only the members
// ConstraintCheckRunnable uses.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {
    // Guards mAreConstraintsUnmet and the completion of mFuture.
    public final Object mLock = new Object();
    // The constraints became unmet while the delegated work ran.
    public volatile boolean mAreConstraintsUnmet;
    // The worker's result.
    public final Result mFuture = new Result();

    // Finishes with "retry".
    public void setFutureRetry() {
        mFuture.retry = true;
    }

    // The worker's result: "retry", or the delegated work's own future.
    public static final class Result {
        public boolean retry;
        public ListenableFuture<?> future;

        // Completes with the outcome of inner.
        public void setFuture(ListenableFuture<?> inner) {
            // Only keeps inner; a SettableFuture completes with inner's outcome, unless retry
            // already finished it.
            future = inner;
        }
    }
}
