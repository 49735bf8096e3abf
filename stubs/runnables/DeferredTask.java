// Stand-in for the hover runnable of AppCompat's CascadingMenuPopup: closes the menu shown after the hovered one.
package runnables;

import menu.MenuItemModel;
import menu.MenuModel;
import menu.ShownMenu;

public final class DeferredTask implements Runnable {
    private final ShownMenu next;

    public DeferredTask(Object popup, ShownMenu next, MenuItemModel item, MenuModel menu, int kind, boolean flag) {
        this.next = next;
    }

    @Override
    public void run() {
        // Only closes; AppCompat also performs the hovered item's action.
        if (next != null) {
            next.menu.close(false);
        }
    }
}
