package app.game;

import android.view.View;
import android.widget.TextView;

import list.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public TextView messageView;
    public TextView titleView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
