// Stand-in for a renamed Play services class the files use three ways: Google sign-in's per-app account
// store (getInstance/clear), a sign-out callback (apiClient), and the handle that closes a dialog (reset/dispatch).
package signin;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

public final class Dispatcher {
    private static Dispatcher instance;

    public final SharedPreferences prefs;
    /** The API manager entry of the client that was signed out. */
    public Object apiClient;
    /** The dialog that reset() and dispatch() close. */
    public final Dialog dialog;

    private Dispatcher(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
        this.dialog = null;
    }

    public Dispatcher(Dialog dialog) {
        this.prefs = null;
        this.dialog = dialog;
    }

    public static synchronized Dispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new Dispatcher(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void clear() {
        prefs.edit().clear().apply();
    }

    public void reset() {
        dialog.dismiss();
    }

    public void dispatch() {
        dialog.dismiss();
    }
}
