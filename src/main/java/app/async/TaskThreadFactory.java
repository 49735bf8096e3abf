/*
 * Makes worker threads in one of three styles chosen by kind. The int constructor gives numbered
 * threads for kinds 0 and 1. The pool constructor gives kind 2: daemon threads with a fixed name
 * and an uncaught-exception handler.
 */
package app.async;

import database.WorkerPool;
import crash.WorkerExceptionHandler;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskThreadFactory implements ThreadFactory {
    /**
     * Holds an AtomicInteger for the int constructor and the pool for the pool constructor;
     * newThread casts it according to kind.
     */
    public final Object counter;
    public final int kind;

    public TaskThreadFactory(int kind) {
        this.kind = kind;
        // Kind 1 numbers threads from 0 and other kinds from 1: kind 0 gives "ModernAsyncTask #1",
        // then "#2", while kind 1 starts at "arch_disk_io_0".
        switch (kind) {
            case 1: {
                this.counter = new AtomicInteger(0);
                break;
            }
            default: {
                this.counter = new AtomicInteger(1);
            }
        }
    }

    public TaskThreadFactory(WorkerPool pool) {
        this.kind = 2;
        this.counter = pool;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0: {
                return new Thread(runnable, "ModernAsyncTask #" + ((AtomicInteger) this.counter).getAndIncrement());
            }
            case 1: {
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.counter).getAndIncrement());
                return thread;
            }
            default: {
                WorkerPool pool = (WorkerPool) this.counter;
                pool.getClass();
                Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                pool.getClass();
                thread.setName("FirebaseDatabaseWorker");
                thread.setDaemon(true);
                thread.setUncaughtExceptionHandler(new WorkerExceptionHandler(this));
                return thread;
            }
        }
    }
}
