// Stand-in for WorkManager's ConstraintTrackingWorker: delegates to another worker while its constraints hold (DispatchRunnable kind 13).
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import app.tasks.ListenerFuture;
import app.tasks.DispatchRunnable;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    public final WorkerParameters workerParameters;
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture future = new SettableFuture();
    public ListenableWorker delegate;

    public ConstraintTrackingWorker(Context appContext, WorkerParameters parameters) {
        super(appContext, parameters);
        this.workerParameters = parameters;
    }

    @Override
    public ListenerFuture startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(this, 13));
        return future;
    }
}
