/*
 * Single-method interface that supplies the Executor that background work is run on.
 */
package app.concurrent;

import java.util.concurrent.Executor;

/**
 * Gives the executor that background work runs on.
 */
public interface ExecutorProvider {
    Executor getExecutor();
}
