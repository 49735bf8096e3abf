package app.model;

/** The row and column at which pit number index (1-12) is drawn. */
public final class PitPosition {
    public int row;
    public int column;
    /**
     * All three start at 0, which is outside the 1-12 pit range.
     */
    public int index;
}
