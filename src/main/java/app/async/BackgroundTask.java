/*
 * Wraps one load run for its owning loader: the constructor pairs a callable with a future whose
 * completion calls postResult. postResult hands the result to one main-looper handler as a
 * message. That handler delivers the result, releases the latch and moves state from 1 to 3.
 */
package app.async;

import tasks.LoadCallable;
import signin.TaskLoader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {
    /**
     * Shared pool with 5 core threads and up to 128 threads in all; idle extra threads end after 1
     * second, and 10 queued tasks must be waiting before any extra thread starts.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(10), new TaskThreadFactory(0));
    public static TaskHandler mainHandler;
    public final LoadCallable callable;
    public final CountDownLatch latch;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean notified;
    public final TaskFuture future;
    public final TaskLoader owner;
    public volatile int state;

    public BackgroundTask(TaskLoader owner) {
        this.owner = owner;
        this.state = 1;
        this.cancelled = new AtomicBoolean();
        this.notified = new AtomicBoolean();
        this.callable = new LoadCallable(this);
        this.future = new TaskFuture(this, this.callable);
        // The count of one is released by the handler once the result is handled, whether delivery
        // succeeds or throws.
        this.latch = new CountDownLatch(1);
    }

    public final void postResult(Object object) {
        Handler handler;
        Class<BackgroundTask> clazz = BackgroundTask.class;
        // the handler on the main looper is created once and shared by all tasks
        synchronized (clazz) {
            if (mainHandler == null) {
                mainHandler = new TaskHandler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.obtainMessage(1, new TaskMessage(this, new Object[]{object})).sendToTarget();
    }

    @Override
    public final void run() {
        this.owner.executePendingTask();
    }
}
