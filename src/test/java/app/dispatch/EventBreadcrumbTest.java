/*
 * Checks how a Dispatcher turns analytics events into crash breadcrumbs. buildEventJson writes the
 * event name and its parameters as JSON. Once a breadcrumb handler is set, onEvent logs each event
 * on the crash controller's worker as a number, a space and that JSON. Events whose parameters
 * cannot be JSON are dropped.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import crash.BreadcrumbHandler;
import crash.CrashController;
import crash.CrashCore;
import crashreport.TaskAwaiter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBreadcrumbTest {
    @Test
    public void analyticsEventsBecomeBreadcrumbsOnTheCrashWorker() throws Exception {
        Bundle params = new Bundle();
        params.putString("level", "42");
        params.putLong("score", 7L);
        JSONObject json = new JSONObject(Dispatcher.buildEventJson("game_won", params));
        assertEquals("game_won", json.getString("name"));
        assertEquals("42", json.getJSONObject("parameters").getString("level"));
        assertEquals(7L, json.getJSONObject("parameters").getLong("score"));

        Dispatcher receiver = new Dispatcher(0, false);
        // No handler is set before setAnalyticsActionListener, so this event leaves no line.
        receiver.onEvent("ignored", params); // no breadcrumb handler yet: nothing happens
        CrashController controller = new CrashController();
        receiver.setAnalyticsActionListener(new BreadcrumbHandler(new CrashCore(controller)));
        receiver.onEvent("game_won", params);
        Bundle bad = new Bundle();
        // JSON cannot hold NaN, so this event is dropped.
        bad.putDouble("ratio", Double.NaN); // not JSON: dropped with a warning
        receiver.onEvent("game_lost", bad);
        // Waits for an empty task on the worker, so the breadcrumb work queued before it has run
        // before the log is read.
        TaskAwaiter.await(controller.worker.submitTask(() -> null));

        // There is just one line, because the event sent before the handler and the NaN event both
        // left none.
        assertEquals(1, controller.log.size());
        String line = controller.log.get(0);
        assertTrue(line, line.matches("\\d+ \\{.*\\}"));
        // The JSON starts after the first space, past the leading number.
        JSONObject crumb = new JSONObject(line.substring(line.indexOf(' ') + 1));
        assertEquals("game_won", crumb.getString("name"));
        assertEquals("42", crumb.getJSONObject("parameters").getString("level"));
    }
}
