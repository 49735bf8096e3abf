package model;

import score.ScoreBox;

/** A player: the store of captured seeds, and which row of pits is theirs (upperSide: pits 0-5). */
public final class Player {
    public final ScoreBox seeds;
    /**
     * Fixed at creation: a player never changes rows.
     */
    public final boolean upperSide;

    public Player(boolean upperSide) {
        this.seeds = new ScoreBox();
        this.upperSide = upperSide;
    }
}
