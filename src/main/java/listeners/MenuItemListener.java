package listeners;

/** Told which menu button was pressed (its MenuItem.action). */
public interface MenuItemListener {
    /**
     * Receives the MenuItem.action of the pressed button.
     */
    void onItemSelected(int action);
}
