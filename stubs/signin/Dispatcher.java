// Stand-in for a renamed Play services class the files use two ways: a sign-out callback (apiClient), and the handle that closes a dialog (reset/dispatch).
package signin;

import android.app.Dialog;

public final class Dispatcher {
    /** The API manager entry of the client that was signed out. */
    public Object apiClient;
    /** The dialog that reset() and dispatch() close. */
    public final Dialog dialog;

    public Dispatcher(Dialog dialog) {
        this.dialog = dialog;
    }

    public void reset() {
        dialog.dismiss();
    }

    public void dispatch() {
        dialog.dismiss();
    }
}
