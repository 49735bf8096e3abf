package app.graphics;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.artsoftgh.evbelix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The board's images: 0-3 the hand (1 and 2 the upper side's, 2 and 3 holding one seed), 4 and 5
 * the capture markers of side 0 and 1, then the pit, the seed and the blocked pit as the last three.
 */
public final class SpriteSheet {
    public final List sprites = new ArrayList();
    public Object drawable;

    public SpriteSheet(Resources resources) {
        // This order fixes the sprite indexes; hand_upper and hand_lower are each loaded twice,
        // once per slot.
        int[] ids = {R.drawable.hand_lower, R.drawable.hand_upper, R.drawable.hand_upper, R.drawable.hand_lower,
                R.drawable.marker_lower, R.drawable.marker_upper, R.drawable.pit, R.drawable.seed, R.drawable.pit_blocked};
        for (int id : ids) {
            sprites.add(resources.getDrawable(id));
        }
    }

    /** Makes sprite index the current drawable, placed in bounds shrunk by inset on each side. */
    public void prepare(int index, int inset, Rect bounds) {
        Drawable sprite = (Drawable) sprites.get(index);
        // Each edge moves inward by inset, e.g. bounds 0,0,100,100 with inset 5 give 5,5,95,95.
        sprite.setBounds(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        // setBounds changes the stored sprite itself, so a later prepare of the same index moves
        // it.
        this.drawable = sprite;
    }
}
