// Stand-in for androidx FragmentManager: runs its queued actions; it holds no fragments, so none prepares or
// handles a menu.
package androidx.fragment.app;

import java.util.ArrayList;

public class G_2 {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public boolean x(boolean allowStateLoss) {
        boolean didSomething = false;
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
            didSomething = true;
        }
        return didSomething;
    }

    public boolean s() {
        return false;
    }

    public boolean handleMenuSelection() {
        return false;
    }
}
