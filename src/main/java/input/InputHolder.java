package input;

import android.view.View;

/** Holds the input field that DialogPresenter adds to a dialog. */
public final class InputHolder {
    /**
     * Starts null and stays so until a field is stored.
     */
    public View inputView;
}
