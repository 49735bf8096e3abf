// Stand-in for a registered token listener of the auth client, with the executor it is told on.
package auth;

import java.util.concurrent.Executor;

import repo.TokenListener;

public final class ListenerEntry {
    public final TokenListener listener;
    public final Executor executor;

    public ListenerEntry(TokenListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
