package match;

/** A player's name and score at the end of a round. */
public final class PendingResult {
    public final String name;
    /**
     * Fixed at creation; a changed score needs a new instance.
     */
    public final int score;

    public PendingResult(String name, int score) {
        this.name = name;
        this.score = score;
    }
}
