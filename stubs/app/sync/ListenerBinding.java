// Stand-in for the realtime database's event registration: a listener bound to a query; equal bindings remove each other.
package app.sync;

import app.query.NodeQuery;

public final class ListenerBinding {
    /** Receives a node's value on attach and on each change, and each child added or changed. */
    public interface Listener {
        void onDataChange(Object value);

        void onChildChanged(String key, Object value);
    }

    public final Object repository;
    public final Listener listener;
    public final NodeQuery query;

    public ListenerBinding(Object repository, Listener listener, NodeQuery query) {
        this.repository = repository;
        this.listener = listener;
        this.query = query;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenerBinding && ((ListenerBinding) other).listener == listener
                && ((ListenerBinding) other).query.path.equals(query.path);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + query.path.hashCode();
    }
}
