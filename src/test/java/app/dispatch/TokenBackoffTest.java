/*
 * Checks the retry schedule that a Dispatcher wrapping a TaskRunnable gives a TokenRefresher. Only
 * token-refresh failures count, each one doubles the wait from 30 seconds up to a cap of 960, and
 * the refresh task runs on the main looper just as that wait ends.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.tasks.TaskRunnable;
import auth.TokenRefresher;
import errors.TokenRefreshException;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenBackoffTest {

    @Test
    public void failedRefreshesBackOffFromThirtyTo960Seconds() {
        TokenRefresher refresher = new TokenRefresher();
        refresher.handler = new Handler(Looper.getMainLooper());
        int[] refreshes = {0};
        refresher.refreshTask = () -> refreshes[0]++;
        Dispatcher listener = new Dispatcher(new TaskRunnable(refresher, "[DEFAULT]"), 10);

        listener.onFailure(new IllegalStateException("not a token failure"));
        // Other exceptions leave the refresher's wait at zero.
        assertEquals(0L, refresher.retrySeconds);

        // Doubling 30 five times reaches 960, and the seventh failure stays at that cap.
        long[] expected = {30, 60, 120, 240, 480, 960, 960};
        for (int i = 0; i < expected.length; i++) {
            long before = System.currentTimeMillis();
            listener.onFailure(new TokenRefreshException());
            assertEquals(expected[i], refresher.retrySeconds);
            // The next refresh time is at least the current time plus the wait.
            assertTrue(refresher.nextRefreshMillis >= before + expected[i] * 1000L);
            // One millisecond short of the wait, the refresh has not run yet; the last millisecond
            // runs it, so the delay is exact.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(expected[i]).minusMillis(1));
            assertEquals(i, refreshes[0]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(i + 1, refreshes[0]);
        }
    }
}
