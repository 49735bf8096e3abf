// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener, as the callers name it (no member is called).
package actions;

public interface MenuItemClickListener {
}
