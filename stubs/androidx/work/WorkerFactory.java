// Stand-in for androidx.work.WorkerFactory: creates a worker by class name.
package androidx.work;

import android.content.Context;

public class WorkerFactory {

    /** The named class's (Context, WorkerParameters) constructor, or null. */
    public ListenableWorker createWorkerWithDefaultFallback(Context context, String className, WorkerParameters parameters) {
        try {
            Class<? extends ListenableWorker> type = Class.forName(className).asSubclass(ListenableWorker.class);
            return type.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
        } catch (ReflectiveOperationException | ClassCastException e) {
            workbase.WorkLogger.get().error("WM-WorkerFactory", "Could not instantiate " + className,
                    new Throwable[]{e});
            return null;
        }
    }
}
