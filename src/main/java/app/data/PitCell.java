package app.data;

import android.graphics.Rect;

/** Where a pit was last drawn, for hit tests. */
public final class PitCell {
    /**
     * Starts null; it holds bounds only once the pit has been drawn.
     */
    public Rect bounds;
}
