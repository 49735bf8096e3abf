// Stand-in for the realtime database's socket connection as the websocket events reach it on its executor.
package dbconnection;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class SocketConnection {
    public final Executor executor;
    public boolean open;
    public Throwable error;
    /** Gets each message. */
    public Consumer<String> delegate;

    public SocketConnection(Executor executor) {
        this.executor = executor;
    }

    public void receive(String message) {
        if (delegate != null) {
            delegate.accept(message);
        }
    }
}
