// Stand-in for kotlinx.coroutines' LimitedDispatcher: runs at most `parallelism` workers (TaskRunnable kind 24) on another dispatcher.
package limited;

import app.tasks.TaskRunnable;

import coroutines.CoroutineDispatcher;

import java.util.ArrayDeque;

public final class LimitedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int runningWorkers;

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        Runnable task;
        synchronized (queue) {
            queue.addLast(block);
            if (runningWorkers >= parallelism) {
                return;
            }
            runningWorkers++;
            task = queue.pollFirst();
        }
        dispatcher.dispatch(this, new TaskRunnable(this, task, 24, false));
    }

    /** The next queued task, or null after giving up this worker's slot when the queue is empty. */
    public Runnable nextTask() {
        synchronized (queue) {
            Runnable task = queue.pollFirst();
            if (task == null) {
                runningWorkers--;
            }
            return task;
        }
    }
}
