package tasks;

import app.async.BackgroundTask;

import java.util.concurrent.Callable;

/**
 * The work of a {@link BackgroundTask}: runs its loader's load on the executor's thread and posts
 * the result to the main thread.
 */
public final class LoadCallable implements Callable<Object> {
    public final BackgroundTask task;

    public LoadCallable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public Object call() {
        BackgroundTask backgroundTask = this.task;
        // Marks the result as posted here, so that TaskFuture.done does not post it a second time.
        backgroundTask.notified.set(true);
        Object result = null;
        try {
            result = backgroundTask.owner.loadInBackground();
        } catch (RuntimeException | Error e) {
            // A failed load counts as cancelled, and the error still propagates to the future.
            backgroundTask.cancelled.set(true);
            throw e;
        } finally {
            // Runs even when the load throws, so a result (null on failure) is always posted.
            backgroundTask.postResult(result);
        }
        return result;
    }
}
