/*
 * Dialog variant that shows a two-column grid of items in place of labelled buttons; the title,
 * message and label arguments of showDialog are ignored. The type field picks the heading, and
 * caption and subtitle fill the other two text views.
 */
package app.game;

import text.LazyText;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;
import app.board.SetupDialog;
import control.ActionController;
import text.TextHelper;

import java.util.ArrayList;

public final class GridDialog extends DialogPresenter {
    public ArrayList items;
    public int type;
    public String caption;
    public String subtitle;

    public GridDialog(ActionController actionController, LazyText lazyText) {
        super(actionController, lazyText);
    }

    @Override
    public final void showDialog(SetupDialog setupDialog, String title, String message, String secondaryLabel, String primaryLabel) {
        int type = this.type;
        LazyText translator = this.translator;
        String heading;
        // Only types 19 and 48 set the three text views; any other type leaves them as laid out.
        if (type != 19) {
            if (type == 48) {
                byte[] bytes = {};
                String encoded = new String(bytes);
                heading = translator == null ? TextHelper.decode(encoded) : translator.resolve(encoded);
                bindTexts(setupDialog, heading);
            }
        } else {
            byte repeated = (byte) 9;
            byte[] bytes = {(byte) 59, repeated, (byte) 0, (byte) 13, (byte) 7, (byte) 14, (byte) 34, repeated};
            String encoded = new String(bytes);
            heading = translator == null ? TextHelper.decode(encoded) : translator.resolve(encoded);
            bindTexts(setupDialog, heading);
        }
        RecyclerView recyclerView = (RecyclerView) setupDialog.findViewById(2131296688);
        // This view gets action 1, so a click performs command 57.
        this.bindClick(setupDialog, 2131296609);
        recyclerView.setLayoutManager(new GridLayoutManager(setupDialog.getContext(), 2));
        ArrayList items = this.items;
        // The adapter is built as kind 2 over the dialog's items list and is handed the dialog's
        // controller as listener.
        ItemAdapter adapter = new ItemAdapter(2, items);
        adapter.listener = this.listener;
        recyclerView.setAdapter(adapter);
    }

    /**
     * caption and subtitle are read only at this call, so they must be set before showDialog runs.
     */
    public final void bindTexts(SetupDialog setupDialog, String heading) {
        ((TextView) setupDialog.findViewById(2131296757)).setText(heading);
        ((TextView) setupDialog.findViewById(2131296737)).setText(caption);
        ((TextView) setupDialog.findViewById(2131296738)).setText(subtitle);
    }
}
