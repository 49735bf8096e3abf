// Stand-in for a websocket event delivered on the connection's executor; kind 0 is "opened".
package dbconnection;

import holders.ValueHolder;

public final class SocketEventTask implements Runnable {
    private final ValueHolder handler;
    private final int kind;

    public SocketEventTask(ValueHolder handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((SocketConnection) handler.second).open = true;
        }
    }
}
