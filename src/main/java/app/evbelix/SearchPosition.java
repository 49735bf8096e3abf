package app.evbelix;

import app.dispatch.Dispatcher;

/** A position of the game search: the scores of side 0 and side 1, and the board. */
public final class SearchPosition {
    /**
     * Both scores start at 0 until the caller copies in the current ones.
     */
    public int firstScore;
    public int secondScore;
    public Dispatcher board;
}
