// Stand-in for AppCompat's MenuBuilder: a menu that tells its presenters when it closes.
package menu;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuModel {
    public final CopyOnWriteArrayList<PresenterCallback> presenters = new CopyOnWriteArrayList<>();
    private boolean closing;

    public MenuModel rootMenu() {
        return this;
    }

    public void close(boolean closeAll) {
        if (closing) {
            return;
        }
        closing = true;
        for (PresenterCallback presenter : presenters) {
            presenter.onCloseMenu(this, closeAll);
        }
        closing = false;
    }
}
