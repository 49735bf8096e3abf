// Stand-in for AppCompat's ActionMenuView: only its menu callback, item click listener and presenter fields are used.
package androidx.appcompat.widget;

import actions.MenuItemClickListener;

import menu.MenuCallback;

import widget.ActionPresenter;

public class ActionMenuView {
    public MenuCallback menuCallback;
    public MenuItemClickListener itemClickListener;
    public ActionPresenter presenter;
}
