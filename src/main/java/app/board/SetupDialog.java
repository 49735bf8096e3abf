/*
 * Dialog subclass that only passes its context to Dialog.
 */
package app.board;

import android.app.Dialog;
import android.content.Context;

public final class SetupDialog extends Dialog {
	public SetupDialog(Context context) {
		super(context);
	}
}
