// Stand-in for androidx.work.ListenableWorker: a unit of background work started by startWork.
package androidx.work;

import android.content.Context;

import app.tasks.ListenerFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters parameters;

    /**
     * There is no null check here, while WorkManager throws IllegalArgumentException for a null
     * context or parameters.
     */
    public ListenableWorker(Context appContext, WorkerParameters parameters) {
        this.appContext = appContext;
        this.parameters = parameters;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return parameters.id;
    }

    public final Data getInputData() {
        return parameters.inputData;
    }

    public Executor getBackgroundExecutor() {
        return parameters.backgroundExecutor;
    }

    public Executor getTaskExecutor() {
        return parameters.taskExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return parameters.workerFactory;
    }

    public abstract ListenerFuture startWork();
}
