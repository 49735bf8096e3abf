/*
 * Shows the endpoints of a ChoiceModel as a list in a dialog. Tapping a row opens a second dialog
 * listing that endpoint's option addresses, and a SeedChoiceListener built with the row position
 * handles the pick.
 */
package app.board;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.data.ChoiceModel;
import app.dispatch.Endpoint;
import app.model.EndpointOption;
import app.ui.BaseDialog;

import com.artsoftgh.evbelix.MainActivity;

public final class ChoiceDialog extends BaseDialog {
    public final ChoiceModel choices;

    public ChoiceDialog(MainActivity activity, ChoiceModel choices) {
        super(activity);
        this.choices = choices;
    }

    // lists the endpoints; a tapped one offers its options, and SeedChoiceListener applies the one picked
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(getContext());
        list.setAdapter(choices.adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Endpoint endpoint = (Endpoint) choices.endpoints.get(position);
                // Options are listed in entry order, so the picked item's index maps back to the
                // same entry.
                CharSequence[] options = new CharSequence[endpoint.entries.size()];
                for (int i = 0; i < options.length; i++) {
                    options[i] = ((EndpointOption) endpoint.entries.get(i)).address;
                }
                new AlertDialog.Builder(getContext()).setTitle(endpoint.label)
                        .setItems(options, new SeedChoiceListener(ChoiceDialog.this, position)).show();
            }
        });
        setContentView(list);
    }
}
