// Stand-in for androidx DialogFragment: its dismiss listener and its dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class l_2 {
    public DialogInterface.OnDismissListener e0;
    public Dialog m0;
}
