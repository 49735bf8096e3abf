// Stand-in for an androidx fragment animation end: the container, the animated view and the effect to complete.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionEnd {
    public ViewGroup container;
    public View view;
    public Effect effect;

    /** A special effect of a fragment operation; complete() completes it (nothing here waits on it). */
    public static final class Effect {
        public void complete() {
        }
    }
}
