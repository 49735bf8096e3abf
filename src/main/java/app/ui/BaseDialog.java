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
}
