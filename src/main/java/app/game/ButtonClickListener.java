/*
 * Click handler for dialog buttons: action 0 is the primary button, and any other action performs
 * command 57 on the dialog's controller.
 */
package app.game;

import android.view.View;
import android.widget.EditText;

import com.artsoftgh.evbelix.MainActivity;

import signin.Dispatcher;
import ads.overlay.AdOverlayLauncher;
import app.misc.KindedHelper;
import control.ActionController;
import input.InputHolder;
import text.TextHelper;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final DialogPresenter owner;

    public ButtonClickListener(DialogPresenter owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DialogPresenter owner = this.owner;
                // With an input field, the primary button submits the typed code instead of
                // performing the dialog's button type.
                if (owner.hasInput) {
                    InputHolder inputHolder = owner.inputHolder;
                    ActionController listener = owner.listener;
                    String text = ((EditText) inputHolder.inputView).getText().toString();
                    // Empty text, or text with no digits such as "ab-", leaves the dialog as it
                    // is; "12-34" is submitted as "1234".
                    if (!TextHelper.isEmpty(text)) {
                        // only the digits of the typed text are submitted
                        String digits = text.replaceAll("[^0-9]", "");
                        if (!TextHelper.isEmpty(digits)) {
                            ((Dispatcher) listener.dispatcher).reset();
                            MainActivity mainActivity = (MainActivity) listener.host;
                            mainActivity.awaitingCode = true;
                            mainActivity.showProgress(mainActivity.texts.resolve(new AdOverlayLauncher(14).toString()), mainActivity.texts.resolve(new KindedHelper(15).toString()), false);
                            mainActivity.session.start(digits, false);
                        }
                    }
                } else {
                    // Without input the stored button type is performed, which is 72 unless
                    // changed.
                    owner.listener.perform(owner.buttonType);
                }
                return;
            }
            default: {
                this.owner.listener.perform(57);
                return;
            }
        }
    }
}
