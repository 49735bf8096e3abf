// Stand-in for Material's ShapeAppearanceModel: the shape of an item, built from a shape appearance style.
package app.misc;

import android.content.Context;

public final class ItemAppearance {
    /**
     * All arguments are ignored here.
     */
    public static Builder builder(Context context, int styleResId, int overlayResId, AppearanceValue defaultCornerSize) {
        return new Builder();
    }

    public static final class Builder {
        public ItemAppearance build() {
            return new ItemAppearance();
        }
    }
}
