/*
 * Adapts a list of Endpoint objects to a list widget using the platform's two-line row, with the
 * endpoint's label on top and its address below. The adapter keeps the list it is given rather
 * than a copy. Later changes to that list appear once observers are notified and the rows bind
 * again.
 */
package app.list;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.dispatch.Endpoint;

import java.util.List;

/** The endpoints as list rows (label, address); observers registered here hear observable.notifyChanged(). */
public final class EndpointAdapter extends BaseAdapter {
    public final List items;
    public final DataSetObservable observable = new DataSetObservable();

    public EndpointAdapter(List items) {
        this.items = items;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id shifts whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given; otherwise a new row is inflated unattached,
        // because the list view adds it itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        // Every entry must be an Endpoint, or this cast throws ClassCastException.
        Endpoint endpoint = (Endpoint) items.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(endpoint.label);
        ((TextView) row.findViewById(android.R.id.text2)).setText(endpoint.address);
        return row;
    }
}
