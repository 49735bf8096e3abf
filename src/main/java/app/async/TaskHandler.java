/*
 * Main-looper handler that finishes a task's run. For message 1 it either drops the result of a
 * cancelled or superseded task and starts the owner's next pending task, or hands the result to
 * the owner's listener. It then clears the matching owner reference, counts down the task's latch
 * and sets the task's state to 3.
 */
package app.async;

import signin.TaskLoader;

import app.loader.LoaderInfo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

public final class TaskHandler extends Handler {
    public TaskHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        TaskMessage taskMessage = (TaskMessage) message.obj;
        int what = message.what;
        if (what != 1) {
            if (what == 2) {
                // Message 2 does nothing beyond a null check on the task.
                taskMessage.task.getClass();
            }
        } else {
            BackgroundTask backgroundTask = taskMessage.task;
            Object result = taskMessage.args[0];
            // A cancelled task never delivers its result; if the owner was waiting on this task to
            // finish cancelling, the next pending task starts.
            if (backgroundTask.cancelled.get()) {
                CountDownLatch latch = backgroundTask.latch;
                try {
                    TaskLoader loader = backgroundTask.owner;
                    if (loader.cancellingTask == backgroundTask) {
                        SystemClock.uptimeMillis();
                        loader.cancellingTask = null;
                        loader.executePendingTask();
                    }
                } finally {
                    // In finally so that threads waiting on the latch are released even if
                    // starting the next task throws.
                    latch.countDown();
                }
            } else {
                try {
                    TaskLoader loader = backgroundTask.owner;
                    // A task that is no longer the owner's current one is handled like a cancelled
                    // one; an abandoned owner keeps its task reference and gets no result.
                    if (loader.task != backgroundTask) {
                        if (loader.cancellingTask == backgroundTask) {
                            SystemClock.uptimeMillis();
                            loader.cancellingTask = null;
                            loader.executePendingTask();
                        }
                    } else if (!loader.abandoned) {
                        SystemClock.uptimeMillis();
                        loader.task = null;
                        LoaderInfo listener = loader.listener;
                        if (listener != null) {
                            // delivered directly on the main thread, posted from any other
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                listener.setValue(result);
                            } else {
                                listener.postValue(result);
                            }
                        }
                    }
                } finally {
                    backgroundTask.latch.countDown();
                }
            }
            // Reached only if the delivery above did not throw.
            backgroundTask.state = 3;
        }
    }
}
