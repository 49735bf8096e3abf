/*
 * Fills a setup dialog's title, message and two button labels, wires both buttons to
 * ButtonClickListener and can add a numeric input field. Labels go through the translator when one
 * is set and through TextHelper.decode otherwise. showDialog must run before any click, since it
 * sets hasInput and the input view that the primary button's listener reads.
 */
package app.game;

import text.LazyText;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.board.SetupDialog;
import control.ActionController;
import input.InputHolder;
import text.TextHelper;

public class DialogPresenter {
    public InputHolder inputHolder;
    /**
     * Set by showDialog when an input holder exists and never cleared, so every later primary
     * click reads the input view.
     */
    public boolean hasInput;
    /**
     * Command performed by the primary button when there is no input: 72 from the two-argument
     * constructor, 0 from the no-argument one.
     */
    public int buttonType;
    public LazyText translator;
    public ActionController listener;

    public DialogPresenter(ActionController actionController, LazyText lazyText) {
        this.buttonType = 72;
        this.translator = lazyText;
        this.listener = actionController;
    }

    public static void setTitle(SetupDialog setupDialog, String title) {
        ((TextView) setupDialog.findViewById(2131296757)).setText(title);
    }

    public final void bindClick(Dialog dialog, int id) {
        // Action 1 makes this view perform command 57 when clicked.
        dialog.findViewById(id).setOnClickListener(new ButtonClickListener(this, 1));
    }

    public void showDialog(SetupDialog setupDialog, String title, String message, String secondaryLabel, String primaryLabel) {
        DialogPresenter.setTitle(setupDialog, title);
        TextView secondaryButton = (Button) setupDialog.findViewById(2131296365);
        LazyText translator = this.translator;
        secondaryButton.setText(translator == null ? TextHelper.decode(secondaryLabel) : translator.resolve(secondaryLabel));
        TextView primaryButton = (Button) setupDialog.findViewById(2131296364);
        ((TextView) setupDialog.findViewById(2131296738)).setText(message);
        InputHolder inputHolder = this.inputHolder;
        if (inputHolder != null) {
            // a numeric input field is added when an input holder is set
            ViewGroup group = (LinearLayout) setupDialog.findViewById(2131296508);
            Context context = setupDialog.getContext();
            View inputView = new EditText(context);
            inputHolder.inputView = inputView;
            inputView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ((EditText) inputHolder.inputView).setInputType(2);
            group.addView((EditText) inputHolder.inputView);
            this.hasInput = true;
        }
        primaryButton.setText(translator == null ? TextHelper.decode(primaryLabel) : translator.resolve(primaryLabel));
        // The primary button gets action 0, and the secondary button gets action 1 through
        // bindClick.
        setupDialog.findViewById(2131296364).setOnClickListener(new ButtonClickListener(this, 0));
        this.bindClick(setupDialog, 2131296365);
    }

    public DialogPresenter() {}
}
