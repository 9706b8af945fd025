package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintCheckRunnable implements Runnable
{
	public final ConstraintTrackingWorker worker;
	public final ListenableFuture innerFuture;
	public ConstraintCheckRunnable(final ConstraintTrackingWorker worker, final ListenableFuture innerFuture)
	{
		super();
		this.worker = worker;
		this.innerFuture = innerFuture;
	}
	@Override
	public void run()
	{
		// The flag check and the chosen call happen under the worker's lock mLock, so other holders
		// of mLock cannot interleave between them.
		synchronized(this.worker.mLock)
		{
			if(this.worker.mAreConstraintsUnmet)
			{
				this.worker.setFutureRetry();
			}
			else
			{
				this.worker.mFuture.setFuture(this.innerFuture);
			}
		}
	}
}
