// Stand-in for androidx.core's ViewCompat background tint helpers: they read and set the view's own tint.
package L;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

public final class G_2 {
    private G_2() {
    }

    public static ColorStateList g(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode h(View view) {
        return view.getBackgroundTintMode();
    }

    public static void q(View view, ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }

    public static void r(View view, PorterDuff.Mode tintMode) {
        view.setBackgroundTintMode(tintMode);
    }
}
