/** Stand-in for WorkManager's Worker: mFuture is the future that doWork()'s result or failure completes. */
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class Worker {
    public final SettableFuture<ListenableWorker.Result> mFuture = new SettableFuture<>();

    public abstract ListenableWorker.Result doWork();
}
