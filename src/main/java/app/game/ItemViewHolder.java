/*
 * View holder for a list row that keeps a title and a message text view, assigned outside the
 * constructor.
 */
package app.game;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder extends list.ItemViewHolder {
    public TextView messageView;
    public TextView titleView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
