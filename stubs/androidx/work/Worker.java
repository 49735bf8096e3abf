// Stand-in for androidx.work.Worker: runs doWork on the background executor (DispatchRunnable kind 4).
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import app.tasks.ListenerFuture;
import app.tasks.DispatchRunnable;

public abstract class Worker extends ListenableWorker {
    /**
     * Created once per worker, while WorkManager's Worker creates one on each startWork call.
     */
    public final SettableFuture future = new SettableFuture();

    public Worker(Context appContext, WorkerParameters parameters) {
        super(appContext, parameters);
    }

    public abstract workbase.Result doWork();

    @Override
    public final ListenerFuture startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(this, 4));
        return future;
    }
}
