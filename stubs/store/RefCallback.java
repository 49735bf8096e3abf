// Stand-in for the realtime database's transaction start: the task that runs a transaction handler on a node.
package store;

import app.remote.RemoteNode;

public final class RefCallback implements Runnable {
    /** Returned by doTransaction to leave the node unchanged. */
    public static final Object ABORT = new Object();

    public interface Handler {
        /** Gets the node's current value and returns the value to store, or ABORT. */
        Object doTransaction(Object current);

        void onComplete(boolean committed, Object value);
    }

    private final RemoteNode node;
    private final Handler handler;

    public RefCallback(RemoteNode node, Handler handler) {
        this.node = node;
        this.handler = handler;
    }

    @Override
    public void run() {
        node.repository.runTransaction(node.path, handler);
    }
}
