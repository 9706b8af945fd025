package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintCheckRunnable implements Runnable
{
	public final ConstraintTrackingWorker worker;
	public final c.e.c.a.a.a_2 callback;
	public ConstraintCheckRunnable(final ConstraintTrackingWorker worker, final c.e.c.a.a.a_2 callback)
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
