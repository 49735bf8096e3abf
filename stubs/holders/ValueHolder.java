// Stand-in for a realtime database holder merged from several small classes: a pair (first, second), and as a
// websocket event handler (second = the connection) it hands messages and errors to the connection's executor.
package holders;

import dbconnection.SocketConnection;

import websocket.HandshakeException;

public final class ValueHolder {
    public final Object first;
    public final Object second;

    public ValueHolder(Object first, Object second, int kind, boolean flag) {
        this.first = first;
        this.second = second;
    }

    public void onMessage(final String message) {
        final SocketConnection connection = (SocketConnection) second;
        connection.executor.execute(new Runnable() {
            @Override
            public void run() {
                connection.receive(message);
            }
        });
    }

    public void onError(final HandshakeException error) {
        final SocketConnection connection = (SocketConnection) second;
        connection.executor.execute(new Runnable() {
            @Override
            public void run() {
                connection.error = error;
                connection.open = false;
            }
        });
    }
}
