/*
 * Copies the picked option's address and count into the endpoint at the stored list position, puts
 * it back into the adapter and notifies the adapter's observers, hands the change to the model's
 * listener, then closes the options dialog.
 */
package app.board;

import android.content.DialogInterface;

import app.data.ChoiceModel;
import app.dispatch.Endpoint;
import app.list.EndpointAdapter;
import app.model.EndpointOption;

import java.util.List;

public final class SeedChoiceListener implements DialogInterface.OnClickListener {
	public final ChoiceDialog dialog;
	public final int pitIndex;
	public SeedChoiceListener(ChoiceDialog dialog, int pitIndex) {
		this.dialog = dialog;
		this.pitIndex = pitIndex;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ChoiceModel soundManager = this.dialog.choices;
		int index = this.pitIndex;
		Endpoint endpoint = (Endpoint) soundManager.endpoints.get(index);
		List entries = endpoint.entries;
		EndpointOption option = (EndpointOption)entries.get(which);
		endpoint.address = option.address;
		endpoint.count  = option.count;
		EndpointAdapter listAdapter = soundManager.adapter;
		listAdapter.items.set(index, endpoint);
		listAdapter.observable.notifyChanged();
		List players = soundManager.adapter.items;
		soundManager.listener.onEndpointChanged(endpoint, players);
		// This is the options dialog passed in, not the ChoiceDialog field, which stays open.
		dialog.dismiss();
	}
}
