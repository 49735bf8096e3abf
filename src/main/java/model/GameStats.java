package model;

/** The record of one level: wins, losses and games played, with the label shown in the stats list. */
public final class GameStats {
    public int wins;
    public int losses;
    /**
     * Stored on its own, not computed from wins and losses.
     */
    public int total;
    public String label;
}
