package list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of an ItemListAdapter. */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * RecyclerView rejects a null view, so every row needs its root view here.
     */
    public ItemViewHolder(View view) {
        super(view);
    }
}
