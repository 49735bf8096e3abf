// Stand-in for AppCompat's MenuItemImpl (no member is called).
package menu;

public class MenuItemModel {
}
