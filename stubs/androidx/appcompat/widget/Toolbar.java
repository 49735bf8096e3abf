// Stand-in for AppCompat's Toolbar: only its menu view and menu host (the menu providers) are used.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public ActionMenuView menuView;
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();

    /** The toolbar's menu host: the providers that add to and handle its menu. */
    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    }
}
