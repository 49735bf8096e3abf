/*
 * Feeds received frames to a Console over a WebsocketConnection through TaskRunnable. A leading
 * count joins that many following frames into one message for the connection's delegate. An error
 * delivered mid-message closes the connection and stops later frames from counting.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import connection.WebsocketConnection;
import core.Console;
import websocket.HandshakeException;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealtimeFramesTest {

    /**
     * Each string goes to the console as one received frame, through TaskRunnable kind 10.
     */
    private static void receive(Console console, String... messages) {
        for (String message : messages) {
            new TaskRunnable(10, message, console).run();
        }
    }

    @Test
    public void framesAreCountedAndJoinedIntoMessages() {
        WebsocketConnection connection = new WebsocketConnection();
        List<String> messages = new ArrayList<>();
        connection.delegate = messages::add;
        Console console = new Console(connection);

        // A count announces a message of that many frames; "{}" is short but not a count; 0 is dropped.
        receive(console, "3", "{\"a\":", "1,\"b\"", ":2}", "{}", "0", "{\"t\":\"d\"}");
        // The three frames after "3" join into one object; "{}" and the last object each pass
        // alone, and "0" adds nothing.
        assertEquals(Arrays.asList("{\"a\":1,\"b\":2}", "{}", "{\"t\":\"d\"}"), messages);
        // Receiving frames also updates lastActivity.
        assertTrue(connection.lastActivity > 0);

        // An error mid-message closes the connection; later frames are ignored.
        receive(console, "2", "{");
        // Kind 11 delivers the error while one of two announced frames is still missing; it closes
        // the connection and drops its frame reader.
        new TaskRunnable(11, new HandshakeException("read", new IOException("reset")), console).run();
        assertTrue(connection.closed);
        assertNull(connection.frameReader);
        receive(console, "{}");
        // The "{}" received after close adds nothing, so the count stays at three.
        assertEquals(3, messages.size());

        WebsocketConnection other = new WebsocketConnection();
        // A cause of end-of-stream closes a fresh connection too.
        new TaskRunnable(11, new HandshakeException("eof", new EOFException()), new Console(other)).run();
        assertTrue(other.closed);
    }
}
