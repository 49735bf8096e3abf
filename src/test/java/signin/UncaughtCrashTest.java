package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import crash.CrashController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UncaughtCrashTest {
    @Test
    public void uncaughtExceptionIsReportedBeforeItReturns() {
        CrashController controller = new CrashController();
        Thread thread = new Thread("board-worker");
        // The first argument is null, so the report is built from the thread and the throwable
        // alone.
        new CompositeHandler(controller, 0)
                .handleUncaughtException(null, thread, new IllegalStateException("pit out of range"));
        // Exactly one report is stored synchronously, before the call returns. It names the thread
        // and both the exception's class and its message.
        assertEquals(1, controller.reports.size());
        String report = controller.reports.get(0);
        assertTrue(report, report.contains("fatal in board-worker"));
        assertTrue(report, report.contains("IllegalStateException: pit out of range"));
    }
}
