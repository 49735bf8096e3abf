// Stand-in for the websocket client: its socket, state, handshake, writer and a reader of the server's frames.
package websocket;

import holders.ValueHolder;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;

import wshandshake.Handshake;

public final class WebSocketClient {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final URI uri;
    public final Handshake handshake;
    public final ValueHolder eventHandler;
    public final WebSocketWriter writer;
    public final Reader reader = new Reader();
    public Socket socket;
    /** 3 once connected, 5 once closed. */
    public int state;

    public WebSocketClient(URI uri, ValueHolder eventHandler) {
        this.uri = uri;
        this.handshake = new Handshake(uri);
        this.eventHandler = eventHandler;
        this.writer = new WebSocketWriter(this);
    }

    public Socket createSocket() throws IOException {
        // Always a plain socket, port 80 by default, while the real client opens TLS for wss on
        // port 443 and rejects other schemes.
        int port = uri.getPort() != -1 ? uri.getPort() : 80;
        return new Socket(uri.getHost(), port);
    }

    /** Ends the connection for good. */
    public synchronized void cleanup() {
        state = 5;
        writer.stopped = true;
        closeConnection();
    }

    public synchronized void closeConnection() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already broken
            }
            socket = null;
        }
        if (writer.thread != null) {
            writer.thread.interrupt();
        }
    }

    /** Reads the server's frames and hands each text message to the event handler until the stream ends. */
    public final class Reader {
        public DataInputStream input;

        public void startReading() {
            try {
                while (state == 3) {
                    int opcode = input.readUnsignedByte() & 0x0f;
                    long length = input.readUnsignedByte() & 0x7f;
                    if (length == 126) {
                        length = input.readUnsignedShort();
                    } else if (length == 127) {
                        length = input.readLong();
                    }
                    byte[] payload = new byte[(int) length];
                    input.readFully(payload);
                    if (opcode == 8) {
                        return;
                    }
                    // Each text or continuation frame goes out alone and pings get no answer,
                    // while the real reader joins fragments and answers pings with pongs.
                    if (opcode == 0 || opcode == 1) {
                        eventHandler.onMessage(new String(payload, CHARSET));
                    }
                }
            } catch (IOException e) {
                if (state == 3) {
                    eventHandler.onError(new HandshakeException("IO Error", e));
                }
            }
        }
    }
}
