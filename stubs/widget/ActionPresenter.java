// Stand-in for AppCompat's ActionMenuPresenter: its menu, its callback and its overflow popup.
package widget;

import android.widget.PopupWindow;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public PopupWindow overflowPopup;

    public boolean isOverflowShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }
}
