/*
 * Checks the names of the threads made for the app's pools: numbered threads in the background
 * executor, a per-factory counter for disk io, and one fixed name for the database worker.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import crash.WorkerExceptionHandler;
import database.WorkerPool;

import org.junit.Test;

public class TaskThreadFactoryTest {

    @Test
    public void threadsAreNamedPerKind() throws Exception {
        // The app's background pool names its threads "ModernAsyncTask #n".
        String name = BackgroundTask.executor.submit(() -> Thread.currentThread().getName()).get();
        assertTrue(name, name.matches("ModernAsyncTask #\\d+"));

        TaskThreadFactory diskIo = new TaskThreadFactory(1);
        // Each newThread call takes the next number from this factory's own counter, starting at
        // 0, so the second thread ends in 1.
        assertEquals("arch_disk_io_0", diskIo.newThread(() -> { }).getName());
        assertEquals("arch_disk_io_1", diskIo.newThread(() -> { }).getName());

        Thread worker = new TaskThreadFactory(new WorkerPool()).newThread(() -> { });
        assertEquals("FirebaseDatabaseWorker", worker.getName());
        // The worker is a daemon, so it does not keep the JVM running.
        assertTrue(worker.isDaemon());
        assertTrue(worker.getUncaughtExceptionHandler() instanceof WorkerExceptionHandler);
    }
}
