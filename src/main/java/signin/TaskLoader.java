package signin;

import app.async.BackgroundTask;
import app.loader.LoaderInfo;

/**
 * A loader whose load runs on {@link BackgroundTask#executor}; {@code TaskHandler} hands the result
 * to its {@link LoaderInfo} on the main thread.
 */
public abstract class TaskLoader {
    public LoaderInfo listener;
    public int id;
    public boolean started;
    public boolean reset = true;
    public boolean abandoned;
    public boolean contentChanged;
    public BackgroundTask task;
    public BackgroundTask cancellingTask;

    /** Runs on a worker thread of the executor; its result is delivered on the main thread. */
    public abstract Object loadInBackground();

    /**
     * Drops the current task. A task that was handed to the executor is cancelled and kept as the
     * cancelling task until its cancellation is delivered; no new task starts before then.
     */
    public boolean cancelLoad() {
        BackgroundTask current = this.task;
        if (current == null) {
            return false;
        }
        // Cancelling before start leaves contentChanged set for later.
        if (!this.started) {
            this.contentChanged = true;
        }
        // The current task is dropped even if no cancellation follows.
        this.task = null;
        // Only one cancellation runs at a time. A second task is dropped without touching its
        // future.
        if (this.cancellingTask != null) {
            return false;
        }
        current.cancelled.set(true);
        // With false, a running load is not interrupted. Cancel fails once the future has
        // completed.
        boolean cancelled = current.future.cancel(false);
        if (cancelled) {
            this.cancellingTask = current;
        }
        return cancelled;
    }

    /** Hands the pending task to the executor, unless a cancelled one is still finishing. */
    public void executePendingTask() {
        BackgroundTask pending = this.task;
        if (this.cancellingTask != null || pending == null) {
            return;
        }
        // State 2 means running and 3 means finished. A task runs at most once.
        if (pending.state == 2) {
            throw new IllegalStateException("Cannot execute task: the task is already running.");
        }
        if (pending.state == 3) {
            throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
        }
        // Marked as running before it is handed over, so a repeated call throws.
        pending.state = 2;
        BackgroundTask.executor.execute(pending.future);
    }
}
