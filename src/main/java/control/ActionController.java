package control;

import host.GameCallbacks;

import listeners.MenuItemListener;

/** Passes the buttons of a dialog (and its menu buttons) to the host as actions. */
public class ActionController implements MenuItemListener {
    public final GameCallbacks host;
    /** The handle that closes the dialog (a signin.Dispatcher), set by whoever shows it. */
    public Object dispatcher;

    public ActionController(GameCallbacks host) {
        this.host = host;
    }

    /**
     * Every action reaches the host with argument 0. Menu buttons arrive here through
     * onItemSelected.
     */
    public void perform(int action) {
        host.handleAction(action, 0);
    }

    @Override
    public void onItemSelected(int action) {
        perform(action);
    }
}
