/*
 * Completion hook of a task's future: when the callable ends or is cancelled, done() reads the
 * outcome and posts it through the task unless the task's notified flag is already set.
 */
package app.async;

import tasks.LoadCallable;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask {
    public final BackgroundTask task;

    public TaskFuture(BackgroundTask backgroundTask, LoadCallable callable) {
        super(callable);
        this.task = backgroundTask;
    }

    @Override
    public final void done() {
        BackgroundTask backgroundTask = this.task;
        try {
            // get() does not wait here because done() runs only after completion; a cancelled
            // future throws CancellationException instead, and that case is posted as a null
            // result below.
            Object result = this.get();
            if (!backgroundTask.notified.get()) {
                backgroundTask.postResult(result);
            }
        }
        catch (InterruptedException interruptedException) {
            Log.w("AsyncTask", interruptedException);
        }
        catch (ExecutionException executionException) {
            // A failure inside the callable comes out as an unchecked exception carrying the
            // callable's own cause.
            throw new RuntimeException("An error occurred while executing doInBackground()", executionException.getCause());
        }
        catch (CancellationException cancellationException) {
            if (!backgroundTask.notified.get()) {
                backgroundTask.postResult(null);
            }
        }
        catch (Throwable throwable) {
            throw new RuntimeException("An error occurred while executing doInBackground()", throwable);
        }
    }
}
