/*
 * Holds a main-looper Handler and two executors: background tasks go through a QueuedExecutor
 * wrapping the supplied executor, and main-thread tasks are posted to mainHandler by
 * MainThreadExecutor.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import app.queue.QueuedExecutor;

import java.util.concurrent.Executor;

public class ExecutorPool implements ExecutorProvider
{
	public final Handler mainHandler;
	public final Executor executor;
	public final Executor mainExecutor;
	public ExecutorPool(final Executor executor)
	{
		super();
		this.mainHandler = new Handler(Looper.getMainLooper());
		// background work is funnelled through a queued wrapper of the given executor
		this.executor = new QueuedExecutor(executor);
		this.mainExecutor = new MainThreadExecutor(this);
	}
	/**
	 * Only the queued background executor is returned; mainExecutor is reached through its public
	 * field.
	 */
	public Executor getExecutor()
	{
		return this.executor;
	}
}
