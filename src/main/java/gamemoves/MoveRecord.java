package gamemoves;

import app.dispatch.Dispatcher;

/** The computer's move: the board it was asked on, the seed of the request, and the chosen pit once ready. */
public final class MoveRecord {
    public Dispatcher board;
    public int seed;
    public int pitIndex;
    /**
     * Volatile, so a write from another thread is seen without a lock.
     */
    public volatile boolean ready;
}
