package app.ui;

import android.app.Dialog;

import com.artsoftgh.evbelix.MainActivity;

/** A dialog of the main screen. */
public class BaseDialog extends Dialog {
    public final MainActivity host;

    public BaseDialog(MainActivity activity) {
        super(activity);
        this.host = activity;
    }

    /** Shows the dialog as the host's dialog on screen, the one its handleAction closes. */
    @Override
    public void show() {
        // Recorded before showing so the host's handleAction closes this dialog; any earlier
        // dialog stays open.
        host.dialog = this;
        super.show();
    }
}
