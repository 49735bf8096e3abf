package gamemoves;

import model.Pit;

/** A pit the search tried, with its score. */
public final class Candidate {
    /**
     * The score the search gave this pit.
     */
    public int score;
    public Pit pit;
}
