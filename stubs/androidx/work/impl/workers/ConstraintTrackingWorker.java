// Stand-in for WorkManager's ConstraintTrackingWorker: delegates to another worker while its constraints hold (DispatchRunnable kind 13).
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import app.tasks.ListenerFuture;
import app.tasks.DispatchRunnable;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static final String s = "WM-ConstraintTrkngWrkr";

    public final WorkerParameters f;
    public final Object o = new Object();
    public volatile boolean p;
    public final SettableFuture q = new SettableFuture();
    public ListenableWorker r;

    public ConstraintTrackingWorker(Context appContext, WorkerParameters parameters) {
        super(appContext, parameters);
        this.f = parameters;
    }

    @Override
    public ListenerFuture startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(this, 13));
        return q;
    }
}
