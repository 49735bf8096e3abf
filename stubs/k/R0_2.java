// Stand-in for AppCompat's TintInfo: a tint list and mode, each with a flag telling whether it is set.
package k;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class R0_2 {
    public ColorStateList a;
    public PorterDuff.Mode b;
    public boolean c;
    public boolean d;
}
