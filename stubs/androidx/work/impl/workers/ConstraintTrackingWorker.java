// Stand-in for WorkManager's ConstraintTrackingWorker (a library, not rebuilt): only the result
// future, its lock and the "constraints unmet" flag that ConstraintCheckRunnable uses.
package androidx.work.impl.workers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import c.e.c.a.a.a_2;

public class ConstraintTrackingWorker {
    // Guards h_3 and the completion of i.
    public final Object g = new Object();
    // The constraints became unmet while the delegated work ran.
    public volatile boolean h_3;
    // The worker's result.
    public final SettableFuture i = new SettableFuture();

    public enum Result {
        SUCCESS,
        FAILURE,
        RETRY
    }

    // Finishes with "retry".
    public void c() {
        i.a(Result.RETRY);
    }

    // A future completed from outside, directly or from another future.
    public static final class SettableFuture extends FutureTask<Object> implements a_2<Object> {
        private final List<Runnable> pending = new ArrayList<>();

        public SettableFuture() {
            super(() -> null);
        }

        // Completes with value.
        public void a(Object value) {
            set(value);
        }

        // Completes with the outcome of inner once it is done.
        public void b(a_2<?> inner) {
            inner.a(() -> {
                try {
                    set(inner.get());
                } catch (ExecutionException e) {
                    setException(e.getCause());
                } catch (CancellationException | InterruptedException e) {
                    cancel(false);
                }
            }, Runnable::run);
        }

        @Override
        public void a(Runnable listener, Executor executor) {
            synchronized (pending) {
                if (!isDone()) {
                    pending.add(() -> executor.execute(listener));
                    return;
                }
            }
            executor.execute(listener);
        }

        @Override
        protected void done() {
            List<Runnable> toRun;
            synchronized (pending) {
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (Runnable runnable : toRun) {
                runnable.run();
            }
        }
    }
}
