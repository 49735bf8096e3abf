// Stand-in for an androidx fragment animation end: the container, the animated view and the effect to complete.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class e_2 {
    public ViewGroup b;
    public View c;
    public Effect d;

    /** A special effect of a fragment operation; d() completes it (nothing here waits on it). */
    public static final class Effect {
        public void d() {
        }
    }
}
