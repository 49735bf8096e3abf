// Stand-in for androidx FragmentManager: runs its queued actions; it holds no fragments, so none prepares or
// handles a menu.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentManager {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public boolean execPendingActions(boolean allowStateLoss) {
        boolean didSomething = false;
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
            didSomething = true;
        }
        return didSomething;
    }

    public boolean dispatchPrepareOptionsMenu() {
        return false;
    }

    public boolean handleMenuSelection() {
        return false;
    }
}
