// Stand-in for androidx DialogFragment: its dismiss listener and its dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment {
    public DialogInterface.OnDismissListener onDismissListener;
    public Dialog dialog;
}
