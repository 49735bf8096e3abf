/*
 * Checks three worker loops that TaskRunnable builds around SequentialExecutor, SerialExecutor and
 * LimitedDispatcher. Each loop keeps going after a task throws. The sequential worker drains its
 * queue in one pass and shields later tasks from an interrupt set by an earlier one. The serial
 * worker moves on to the next task and rethrows. The limited worker passes failures to the
 * thread's handler and re-dispatches itself after 16 tasks.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import coroutines.CoroutineDispatcher;
import limited.LimitedDispatcher;
import sequential.SequentialExecutor;
import serial.SerialExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SequentialExecutorTest {

    @Test
    public void sequentialWorkerDrainsQueueSkipsFailureAndKeepsOneDrainLoop() {
        SequentialExecutor executor = new SequentialExecutor();
        TaskRunnable worker = new TaskRunnable(executor);
        List<Object> seen = new ArrayList<>();
        // first checks the worker's toString while running, runs a nested worker that must return
        // at once, then sets this thread's interrupt flag.
        Runnable first = new Runnable() {
            @Override
            public void run() {
                seen.add(worker.toString().equals("SequentialExecutorWorker{running=" + this + "}"));
                // A second worker finds the executor running and leaves the queue to this one.
                new TaskRunnable(executor).run();
                Thread.currentThread().interrupt();
            }
        };
        executor.queue.add(first);
        // A RuntimeException from a task is not rethrown; the worker goes on to the next task.
        executor.queue.add(() -> {
            throw new IllegalStateException("boom");
        });
        executor.queue.add(() -> seen.add(Thread.currentThread().isInterrupted()));
        worker.run();
        // The second entry, false, shows the third task ran without the interrupt flag the first
        // task set.
        assertEquals(Arrays.asList(true, false), seen);
        // Thread.interrupted() being true after run shows the flag is set again once the worker
        // finishes.
        assertTrue(Thread.interrupted());
        assertEquals(1, executor.state);
        // runCount 1 shows the nested worker started no second drain.
        assertEquals(1, executor.runCount);
        assertEquals("SequentialExecutorWorker{state=IDLE}", worker.toString());

        // An Error escapes the worker but leaves the executor idle.
        executor.queue.add(() -> {
            throw new Error("fatal");
        });
        try {
            worker.run();
            fail();
        } catch (Error e) {
            assertEquals("fatal", e.getMessage());
        }
        // state is still 1 after the Error, the same as after a normal drain.
        assertEquals(1, executor.state);
    }

    @Test
    public void serialWorkerAdvancesEvenWhenItsTaskThrows() {
        SerialExecutor serial = new SerialExecutor(Runnable::run);
        List<String> ran = new ArrayList<>();
        // The queued task still runs although the one passed to the constructor throws, and the
        // exception still reaches the caller.
        serial.tasks.add(new TaskRunnable((Runnable) () -> ran.add("next"), serial, 19, false));
        try {
            new TaskRunnable((Runnable) () -> {
                throw new IllegalStateException("boom");
            }, serial, 19, false).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(Arrays.asList("next"), ran);
        assertTrue(serial.tasks.isEmpty());
    }

    @Test
    public void limitedWorkerHandsFailuresOnAndYieldsAfterSixteenTasks() {
        List<Runnable> dispatched = new ArrayList<>();
        // The dispatcher only records blocks, so a re-dispatch can be checked and then run by
        // hand.
        LimitedDispatcher limited = new LimitedDispatcher(new CoroutineDispatcher() {
            @Override
            public void dispatch(Object context, Runnable block) {
                dispatched.add(block);
            }
        });
        int[] count = {0};
        for (int i = 0; i < 20; i++) {
            limited.queue.add(() -> count[0]++);
        }
        List<Throwable> handled = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler saved = thread.getUncaughtExceptionHandler();
        // The thread's uncaught handler is swapped to collect the failure the worker passes on,
        // and restored in finally.
        thread.setUncaughtExceptionHandler((t, e) -> handled.add(e));
        try {
            TaskRunnable worker = new TaskRunnable(limited, (Runnable) () -> {
                throw new IllegalStateException("boom");
            }, 24, false);
            worker.run();
            assertEquals(1, handled.size());
            // The worker's own throwing task plus 15 queued ones make 16 tasks in one pass, after
            // which it dispatches itself instead of running more.
            assertEquals(15, count[0]);
            assertEquals(Arrays.asList(worker), dispatched);
            dispatched.get(0).run();
            // Running the re-dispatched worker finishes the remaining 5, reaching 20, without
            // dispatching again.
            assertEquals(20, count[0]);
            assertEquals(1, dispatched.size());
            assertFalse(limited.queue.iterator().hasNext());
        } finally {
            thread.setUncaughtExceptionHandler(saved);
        }
    }
}
