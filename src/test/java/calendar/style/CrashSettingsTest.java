/*
 * Tests two helpers of CalendarItemStyle. parseSettings turns a settings JSON object into a
 * Settings, filling defaults for absent keys and letting given keys override them. A JSON object
 * without a features object makes it throw JSONException. trimStackTrace shortens repeated runs of
 * frames, and the tests cover a single repeated frame, a repeated two-frame cycle and an array
 * with no repeats.
 */
package calendar.style;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class CrashSettingsTest {
    private final CalendarItemStyle style = new CalendarItemStyle(0);

    @Test
    public void settingsJsonWithItsDefaults() throws Exception {
        long before = System.currentTimeMillis();
        Settings defaults = style.parseSettings(null, new JSONObject("{\"features\":{}}"));
        // With no expires_at, the expiry is the clock plus 3,600,000 ms (one hour). The two clock
        // reads bracket the call, so any expiry computed during it passes.
        assertTrue(defaults.expiresAt >= before + 3600_000L && defaults.expiresAt <= System.currentTimeMillis() + 3600_000L);
        assertEquals(8, defaults.session.maxCustomExceptionEvents);
        assertTrue(defaults.featureFlags.collectReports);
        assertFalse(defaults.featureFlags.collectAnrs || defaults.featureFlags.collectBuildIds);
        assertEquals(10.0, defaults.onDemandUploadRatePerMinute, 0.0);
        assertEquals(1.2, defaults.onDemandBackoffBase, 0.0);
        assertEquals(60, defaults.onDemandBackoffStepSeconds);

        // expires_at 1234 is given together with cache_duration 5. The assertion below shows that
        // the explicit expiry is kept rather than derived from the duration.
        Settings given = style.parseSettings(null, new JSONObject("{\"expires_at\":1234,\"cache_duration\":5,"
                + "\"session\":{\"max_custom_exception_events\":3},\"on_demand_backoff_step_duration_seconds\":9,"
                + "\"features\":{\"collect_reports\":false,\"collect_anrs\":true}}"));
        assertEquals(1234L, given.expiresAt);
        assertEquals(3, given.session.maxCustomExceptionEvents);
        assertFalse(given.featureFlags.collectReports);
        assertTrue(given.featureFlags.collectAnrs);
        assertEquals(9, given.onDemandBackoffStepSeconds);
        // features has no default: an empty object throws instead of falling back the way the
        // other keys do.
        try {
            style.parseSettings(null, new JSONObject("{}"));
            fail("features are required");
        } catch (JSONException expected) {
        }
    }

    @Test
    public void repeatedFrameCyclesAreCutToTen() {
        StackTraceElement a = frame("a"), b = frame("b"), c = frame("c");
        List<StackTraceElement> recursion = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            recursion.add(a);
        }
        recursion.add(c);
        // Fifty copies of frame a followed by c: the run of a is cut to 10 frames and c is kept
        // after it, so the result has 11 entries with c at index 10.
        StackTraceElement[] trimmed = style.trimStackTrace(recursion.toArray(new StackTraceElement[0]));
        assertEquals(11, trimmed.length);
        assertSame(c, trimmed[10]);

        List<StackTraceElement> cycle = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            cycle.add(a);
            cycle.add(b);
        }
        cycle.add(c);
        trimmed = style.trimStackTrace(cycle.toArray(new StackTraceElement[0]));
        assertEquals(21, trimmed.length);
        // Twenty repeats of the pair a,b are cut to ten pairs. The first 20 entries therefore
        // equal the input's first 20, and c lands at index 20.
        assertArrayEquals(cycle.subList(0, 20).toArray(), java.util.Arrays.copyOf(trimmed, 20));
        assertSame(c, trimmed[20]);

        StackTraceElement[] plain = {a, b, a, c};
        // With no repeated run to cut, the same array instance comes back rather than a copy.
        assertSame(plain, style.trimStackTrace(plain));
    }

    /**
     * Every frame has the same class, file and line, so frames differ only by method name, and
     * equality between them depends on that name alone.
     */
    private static StackTraceElement frame(String method) {
        return new StackTraceElement("game.Board", method, "Board.java", 1);
    }
}
