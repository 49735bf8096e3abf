package score;

/** A count of seeds held by a player. */
public final class ScoreBox {
    /**
     * Starts at 0. Captures add to it directly, four at a time (see Pit).
     */
    public int value;
}
