package model;

/** The state of a finished move: whether the round is over, and whether the seeds left are still to be swept. */
public final class TurnFlags {
    public final boolean finished;
    public boolean collectRemaining;

    public TurnFlags(boolean finished) {
        this.finished = finished;
        // Starts equal to finished. Unlike finished, it can be changed later.
        this.collectRemaining = finished;
    }
}
