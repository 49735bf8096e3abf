package remote;

import app.events.MessageCallback;
import app.query.NodeQuery;
import app.remote.RemoteDatabase;
import app.remote.RemoteNode;
import app.sync.ListenerBinding;

import java.util.Map;

/**
 * A realtime channel on one node: it passes the node's value to its callback when attached and on
 * each change, and writes the node. Kind 87 watches a list instead and passes each entry.
 */
public final class Console implements ListenerBinding.Listener {
    public final int kind;
    public final MessageCallback callback;
    public final Object node;

    public Console(MessageCallback callback, String path) {
        // Kind 0: the node's own value goes to onMessage.
        this(callback, 0, path);
    }

    public Console(MessageCallback callback, int kind, String path) {
        this.kind = kind;
        this.callback = callback;
        RemoteNode node = RemoteDatabase.getInstance().node(path);
        this.node = node;
        node.addListener(new ListenerBinding(node.repository, this, new NodeQuery(node.path, node.params)));
    }

    public final void stop() {
        RemoteNode node = (RemoteNode) this.node;
        // Built exactly as in the constructor, with the same node, listener and query.
        node.removeListener(new ListenerBinding(node.repository, this, new NodeQuery(node.path, node.params)));
    }

    public final void send(Object value) {
        ((RemoteNode) this.node).setValue(value);
    }

    @Override
    public final void onDataChange(Object value) {
        if (this.kind != 87) {
            // A missing value arrives as null text with absent set to true.
            this.callback.onMessage(value == null ? null : value.toString(), value == null);
        }
    }

    @Override
    public final void onChildChanged(String key, Object value) {
        // Kind 87 passes only entries that are maps. Any other child value is skipped.
        if (this.kind == 87 && value instanceof Map) {
            this.callback.onData((Map) value);
        }
    }
}
