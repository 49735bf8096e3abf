package app.core;

/** Two ints: the scores of side 0 and side 1. */
public final class IntPair {
    /**
     * Both start at 0; callers read and write the fields directly.
     */
    public int first;
    public int second;
}
