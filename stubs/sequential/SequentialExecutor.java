// Stand-in for Guava's SequentialExecutor: runs queued tasks in order, one worker (TaskRunnable kind 28) at a time.
package sequential;

import app.tasks.TaskRunnable;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());

    /** Worker states: 1 idle, 2 queuing, 3 queued, 4 running. */
    public final Deque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
    private final Executor executor;
    private final TaskRunnable worker = new TaskRunnable(this);

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (state == 4 || state == 3 || state == 2) {
                return;
            }
            state = 2;
        }
        try {
            executor.execute(worker);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                queue.removeLastOccurrence(task);
                state = 1;
            }
            throw e;
        }
        synchronized (queue) {
            if (state == 2) {
                state = 3;
            }
        }
    }
}
