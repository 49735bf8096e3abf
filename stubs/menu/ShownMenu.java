// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo: a menu that is showing.
package menu;

public final class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
