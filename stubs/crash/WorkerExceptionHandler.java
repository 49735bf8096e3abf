// Stand-in for the realtime database worker's uncaught-exception handler: it logs the failure.
package crash;

import android.util.Log;

import java.util.concurrent.ThreadFactory;

public final class WorkerExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final ThreadFactory factory;

    public WorkerExceptionHandler(ThreadFactory factory) {
        this.factory = factory;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("FirebaseDatabase", "Uncaught exception in " + thread.getName() + " made by " + factory, error);
    }
}
