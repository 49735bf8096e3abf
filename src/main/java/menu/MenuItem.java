package menu;

import app.ui.MenuEntry;

import java.util.ArrayList;
import java.util.Comparator;

/** The data of one menu button, taken from a MenuEntry. */
public final class MenuItem {
    public final CharSequence label;
    public final boolean hasIcon;
    public final int iconResId;
    public final int action;

    public MenuItem(MenuEntry entry) {
        this.label = entry.getLabel();
        this.iconResId = entry.getIconResId();
        // -1 marks an entry without an icon; MenuDialog then shows none.
        this.hasIcon = iconResId != -1;
        this.action = entry.type;
    }

    /** The buttons of the given MenuEntry types, in the entries' sort order. */
    public static ArrayList<MenuItem> of(int... types) {
        ArrayList<MenuEntry> entries = new ArrayList<>();
        for (int type : types) {
            entries.add(new MenuEntry(type));
        }
        // The order of the given types does not matter. List.sort is stable, so equal sort orders
        // keep their given order.
        entries.sort(Comparator.comparingInt(MenuEntry::getSortOrder));
        ArrayList<MenuItem> items = new ArrayList<>();
        for (MenuEntry entry : entries) {
            items.add(new MenuItem(entry));
        }
        return items;
    }
}
