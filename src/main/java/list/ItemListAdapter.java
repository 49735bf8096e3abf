package list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose subclasses create and bind their rows through createHolder and bindHolder. */
public abstract class ItemListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public abstract ItemViewHolder createHolder(RecyclerView recyclerView);

    public abstract void bindHolder(ItemViewHolder viewHolder, int position);

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because RecyclerView passes itself as the parent of the rows it creates.
        return createHolder((RecyclerView) parent);
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        bindHolder(viewHolder, position);
    }
}
