// Stand-in for AppCompat's AppCompatDrawableManager: the shared instance, its tint lookup and drawable tinting.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class AppCompatDrawableManager {
    private static AppCompatDrawableManager instance;

    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized AppCompatDrawableManager get() {
        if (instance == null) {
            instance = new AppCompatDrawableManager();
        }
        return instance;
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList tintList = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(tintList == null || mode == null ? null
                    : new PorterDuffColorFilter(tintList.getColorForState(state, Color.TRANSPARENT), mode));
        } else {
            drawable.clearColorFilter();
        }
    }

    /** The internal tints AppCompat keeps for its own drawables. */
    public static final class ResourceManager {
        public ColorStateList getTintList(Context context, int resId) {
            // Only AppCompat's own drawables carry an internal tint, and this app ships none of them.
            return null;
        }
    }
}
