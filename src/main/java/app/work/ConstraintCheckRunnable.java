package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintCheckRunnable implements Runnable
{
	public final ConstraintTrackingWorker worker;
	public final ListenableFuture callback;
	public ConstraintCheckRunnable(final ConstraintTrackingWorker worker, final ListenableFuture callback)
	{
		super();
		this.worker = worker;
		this.callback = callback;
	}
	@Override
	public void run()
	{
		// The flag check and the chosen call happen under the worker's lock g, so other holders of
		// g cannot interleave between them.
		synchronized(this.worker.g)
		{
			if(this.worker.h_3)
			{
				this.worker.c();
			}
			else
			{
				this.worker.i.b(this.callback);
			}
		}
	}
}
