// Stand-in for a token provider of the realtime database: it keeps its listeners with their executors.
package dbtokens;

import auth.ListenerEntry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import repo.TokenListener;

public final class TokenProvider {
    public final List<ListenerEntry> listeners = new CopyOnWriteArrayList<>();

    public void addTokenListener(Executor executor, TokenListener listener) {
        listeners.add(new ListenerEntry(listener, executor));
    }
}
