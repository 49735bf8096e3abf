// Stand-in for the websocket client's writer: the queue of frames its thread writes to the socket's channel.
package websocket;

import app.tasks.DispatchRunnable;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class WebSocketWriter {
    public final WebSocketClient client;
    public final BlockingQueue<ByteBuffer> queue = new LinkedBlockingQueue<>();
    public WritableByteChannel channel;
    public volatile boolean stopped;
    /** Writes the queued frames (DispatchRunnable kind 18) once the handshake starts it. */
    public final Thread thread = new Thread(new DispatchRunnable(this, 18), "WebSocketWriter");

    public WebSocketWriter(WebSocketClient client) {
        this.client = client;
    }
}
