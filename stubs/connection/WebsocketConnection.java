// Stand-in for the realtime database's websocket connection: collects the frames of each message and hands the message on.
package connection;

import dbutil.LogWrapper;

import frames.FrameReader;

import java.util.function.Consumer;

public final class WebsocketConnection {
    public final LogWrapper logger = new LogWrapper("WebSocket");
    public boolean closed;
    public FrameReader frameReader;
    public long lastActivity;
    /** Gets each complete message. */
    public Consumer<String> delegate;
    private int framesLeft;

    /**
     * Only records the time; the real one reschedules its keep-alive ping.
     */
    public void resetKeepAlive() {
        lastActivity = System.currentTimeMillis();
    }

    public void handleFrameCount(int count) {
        framesLeft = count;
        frameReader = new FrameReader();
    }

    public void appendFrame(String frame) {
        frameReader.add(frame);
        if (--framesLeft == 0) {
            String message = frameReader.toString();
            frameReader = null;
            if (delegate != null) {
                delegate.accept(message);
            }
        }
    }

    public static void onClosed(WebsocketConnection connection) {
        connection.closed = true;
        connection.frameReader = null;
    }
}
