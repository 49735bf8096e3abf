// Stand-in for WorkManager's SerialExecutor: runs its queued tasks (each a TaskRunnable kind 19) one after another on another executor.
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
