// Stand-in for AppCompat's AppCompatDrawableManager: the shared instance, its tint lookup and drawable tinting.
package k;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class t_2 {
    private static t_2 instance;

    public final Tints a = new Tints();

    public static synchronized t_2 a() {
        if (instance == null) {
            instance = new t_2();
        }
        return instance;
    }

    public static void d(Drawable drawable, R0_2 tint, int[] state) {
        if (tint.d || tint.c) {
            ColorStateList tintList = tint.d ? tint.a : null;
            PorterDuff.Mode mode = tint.c ? tint.b : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(tintList == null || mode == null ? null
                    : new PorterDuffColorFilter(tintList.getColorForState(state, Color.TRANSPARENT), mode));
        } else {
            drawable.clearColorFilter();
        }
    }

    /** The internal tints AppCompat keeps for its own drawables. */
    public static final class Tints {
        public ColorStateList h(Context context, int resId) {
            // Only AppCompat's own drawables carry an internal tint, and this app ships none of them.
            return null;
        }
    }
}
