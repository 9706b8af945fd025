package app.concurrent;

import java.util.concurrent.Executor;

// Posts every task to the owner's main-thread handler.
public class MainThreadExecutor implements Executor
{
	/**
	 * The owner is kept rather than its handler, so mainHandler is read only when execute runs.
	 */
	public final ExecutorPool owner;
	public MainThreadExecutor(final ExecutorPool owner)
	{
		super();
		this.owner = owner;
	}
	@Override
	public void execute(final Runnable runnable)
	{
		// execute always returns before the task runs, even on the main thread, because post only
		// queues it.
		this.owner.mainHandler.post(runnable);
	}
}
