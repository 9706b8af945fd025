/*
 * Serial executor: each runnable is wrapped so that when it finishes or throws, the next queued
 * one goes to the wrapped executor. Only one task is active at a time.
 */
package app.queue;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the given tasks one after another, in the order they came, on the wrapped executor.
 */
public class QueuedExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public QueuedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable runnable) {
        tasks.add(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    // In finally so that a task that throws still lets the queue move on.
                    scheduleNext();
                }
            }
        });
        // Starts the chain only when idle; otherwise the running task's wrapper picks this one up
        // when it ends.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // active becomes null once the queue is empty, which lets the next execute start the chain
        // again.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
