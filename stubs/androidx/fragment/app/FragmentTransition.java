// Stand-in for androidx FragmentTransition: sets the visibility of the views of a transition.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class FragmentTransition {
    private FragmentTransition() {
    }

    public static void setViewVisibility(ArrayList views, int visibility) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
