/*
 * Checks the realtime socket code. The first test covers the idle check that disconnects a
 * connection only after a minute without activity. The second runs a WebSocketClient against a
 * loopback ServerSocket on a second thread. The first accepted connection completes the handshake,
 * takes the client's queued bytes, sends one text frame and a close frame. The second answers 404
 * so the refused path can be checked. The last test drives the writer directly: queued buffers are
 * flushed after stop, and a failing channel becomes an error event.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dbconnection.RealtimeConnection;
import dbconnection.SocketConnection;
import holders.ValueHolder;
import websocket.HandshakeException;
import websocket.WebSocketClient;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

import org.junit.Test;

public class RealtimeSocketTest {

    /**
     * Reads one byte at a time until the blank line that ends an HTTP head, casting each byte
     * straight to a char. readUnsignedByte throws EOFException if the peer closes first.
     */
    private static String readHead(DataInputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        while (!head.toString().endsWith("\r\n\r\n")) {
            head.append((char) in.readUnsignedByte());
        }
        return head.toString();
    }

    @Test
    public void idleCheckInterruptsOnlyAConnectionIdleForAMinute() {
        // initialize, then dispatch kind 9, connects and starts an idle timer.
        RealtimeConnection connection = new RealtimeConnection(null, null, null);
        connection.initialize();
        new DispatchRunnable(connection, 9).run();
        assertTrue(connection.isConnected());
        assertNotNull(connection.idleTimer);
        ((TimerTask) connection.idleTimer).cancel();
        // Pushing lastActivityTime back by 60001 ms, one past a minute, makes the next check treat
        // the connection as idle.
        connection.lastActivityTime -= 60001L;
        new DispatchRunnable(connection, 9).run();
        assertFalse(connection.isConnected());
        assertNull(connection.idleTimer);
    }

    @Test(timeout = 10000)
    public void handshakeWithALocalServerThenFramesFlowUntilClose() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system choose a free port, and the backlog of 2 covers both connections.
        // The 5 second accept timeout keeps the server thread from waiting forever.
        try (ServerSocket server = new ServerSocket(0, 2, loopback)) {
            server.setSoTimeout(5000);
            List<String> seen = new ArrayList<>();
            // Any IOException, including an accept timeout, is added to seen, which the final size
            // check of 2 rules out.
            Thread serverThread = new Thread(() -> {
                try {
                    try (Socket socket = server.accept()) {
                        DataInputStream in = new DataInputStream(socket.getInputStream());
                        seen.add(readHead(in));
                        OutputStream out = socket.getOutputStream();
                        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n\r\n"
                                .getBytes(StandardCharsets.UTF_8));
                        // The queued buffer reaches the socket as raw bytes, so 4 bytes hold
                        // exactly "ping".
                        byte[] written = new byte[4];
                        in.readFully(written);
                        seen.add(new String(written, StandardCharsets.UTF_8));
                        // By WebSocket framing, 0x81 starts a final text frame with 2 payload
                        // bytes, and 0x88 with length 0 is a close frame with no body.
                        out.write(new byte[] {(byte) 0x81, 2, '{', '}', (byte) 0x88, 0});
                    }
                    try (Socket socket = server.accept()) {
                        readHead(new DataInputStream(socket.getInputStream()));
                        socket.getOutputStream().write("HTTP/1.1 404 Not Found\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                    }
                } catch (IOException e) {
                    seen.add(e.toString());
                }
            });
            serverThread.start();
            // The request line checked at the end must carry this "/.ws" path and "v=5" query.
            URI uri = new URI("ws", null, loopback.getHostAddress(), server.getLocalPort(), "/.ws", "v=5", null);

            // Runnable::run fires events on the calling thread, so they have all happened by the
            // time run() returns.
            SocketConnection events = new SocketConnection(Runnable::run);
            List<String> messages = new ArrayList<>();
            events.delegate = messages::add;
            WebSocketClient client = new WebSocketClient(uri, new ValueHolder(null, events, 0, false));
            client.writer.queue.add(ByteBuffer.wrap("ping".getBytes(StandardCharsets.UTF_8)));
            // Kind 17 runs the client on this thread: handshake, reading until the close frame,
            // then returning.
            new DispatchRunnable(client, 17).run();
            assertTrue(events.open);
            assertNull(events.error);
            assertEquals(Arrays.asList("{}"), messages);
            assertEquals(5, client.state);
            // The writer thread must end on its own after the close; join waits up to 5 seconds.
            client.writer.thread.join(5000);
            assertFalse(client.writer.thread.isAlive());

            SocketConnection refusedEvents = new SocketConnection(Runnable::run);
            WebSocketClient refused = new WebSocketClient(uri, new ValueHolder(null, refusedEvents, 0, false));
            // The second accept answers 404, so open stays false and the error message carries
            // that status.
            new DispatchRunnable(refused, 17).run();
            assertFalse(refusedEvents.open);
            assertEquals("connection failed: unknown status code 404", refusedEvents.error.getMessage());

            // Joining the server thread before reading seen makes its writes visible here.
            serverThread.join(5000);
            assertTrue(seen.get(0), seen.get(0).startsWith("GET /.ws?v=5 HTTP/1.1\r\n"));
            assertEquals("ping", seen.get(1));
            assertEquals(2, seen.size());
        }
    }

    @Test
    public void writerFlushesAfterStopAndReportsWriteErrors() throws Exception {
        SocketConnection events = new SocketConnection(Runnable::run);
        WebSocketClient client = new WebSocketClient(new URI("ws://localhost/"), new ValueHolder(null, events, 0, false));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        client.writer.channel = Channels.newChannel(out);
        client.writer.queue.add(ByteBuffer.wrap(new byte[] {'a', 'b'}));
        client.writer.queue.add(ByteBuffer.wrap(new byte[] {'c'}));
        // Setting stopped before the run does not stop queued buffers from being written in order,
        // giving "abc".
        client.writer.stopped = true;
        new DispatchRunnable(client.writer, 18).run();
        assertEquals("abc", out.toString("UTF-8"));

        // Every write on this channel throws, so the next run turns the failure into an error
        // event on the connection.
        client.writer.channel = Channels.newChannel(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("broken pipe");
            }
        });
        client.writer.queue.add(ByteBuffer.wrap(new byte[] {'d'}));
        new DispatchRunnable(client.writer, 18).run();
        assertTrue(events.error instanceof HandshakeException);
        assertEquals("IO Exception", events.error.getMessage());
    }
}
