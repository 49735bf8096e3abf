// Stand-in for Material's ShapeAppearanceModel: the shape of an item, built from a shape appearance style.
package app.misc;

import android.content.Context;

public final class ItemAppearance {
    public final int styleResId;
    public final int overlayResId;
    public final AppearanceValue cornerSize;

    private ItemAppearance(Builder builder) {
        this.styleResId = builder.styleResId;
        this.overlayResId = builder.overlayResId;
        this.cornerSize = builder.cornerSize;
    }

    public static Builder builder(Context context, int styleResId, int overlayResId, AppearanceValue defaultCornerSize) {
        return new Builder(styleResId, overlayResId, defaultCornerSize);
    }

    public static final class Builder {
        final int styleResId;
        final int overlayResId;
        final AppearanceValue cornerSize;

        Builder(int styleResId, int overlayResId, AppearanceValue cornerSize) {
            this.styleResId = styleResId;
            this.overlayResId = overlayResId;
            this.cornerSize = cornerSize;
        }

        public ItemAppearance build() {
            return new ItemAppearance(this);
        }
    }
}
