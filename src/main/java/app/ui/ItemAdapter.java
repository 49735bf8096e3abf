/*
 * Binds a list of rows into a RecyclerView in one of several layouts chosen by kind. createHolder
 * inflates a two-text-view row for kinds 0 and 1 and a button row for kind 2. bindHolder casts the
 * holder and the item at position to the matching types and fills them in. Button rows get a
 * ClickHandler of kind 0 that reports the item's action to listener, so listener has to be set
 * before a button is clicked. iconLoadFailed is shared by all bindings of one adapter.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import list.ItemListAdapter;
import list.ItemViewHolder;

import listeners.MenuItemListener;

import menu.MenuItem;

import res.ResourceIds;

import com.artsoftgh.evbelix.R;

import match.PendingResult;

import model.GameStats;

import java.util.List;

public final class ItemAdapter extends ItemListAdapter {
    // 0: the results of a game (PendingResult rows), 1: the stats (GameStats rows), 2: menu buttons (MenuItem)
    public final int kind;
    /**
     * getItemCount and every bind read this list, and its elements must have the type that kind
     * expects or the casts in bindHolder fail.
     */
    public List items;
    public MenuItemListener listener;
    // set once an icon could not be loaded, so no further icons are tried
    public boolean iconLoadFailed;

    public ItemAdapter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void bindHolder(ItemViewHolder viewHolder_, int position) {
        switch (kind) {
            case 0: {
                app.game.ItemViewHolder row = (app.game.ItemViewHolder) viewHolder_;
                PendingResult result = (PendingResult) items.get(position);
                row.titleView.setText(result.name);
                row.messageView.setText(String.valueOf(result.score));
                return;
            }
            case 1: {
                app.game.ItemViewHolder row = (app.game.ItemViewHolder) viewHolder_;
                GameStats stats = (GameStats) items.get(position);
                row.titleView.setText(stats.label);
                // Joins three counts with slashes; for example wins 3, losses 2 and total 5 show
                // as "3 / 2 / 5".
                row.messageView.setText(stats.wins + " / " + stats.losses + " / " + stats.total);
                return;
            }
        }
        // Reached for every kind other than 0 and 1.
        ButtonViewHolder viewHolder = (ButtonViewHolder) viewHolder_;
        MenuItem menuItemData = (MenuItem) items.get(position);
        viewHolder.button.setText(menuItemData.label);
        Button button = viewHolder.button;
        // After one missing icon, later buttons skip the lookup and show only their label.
        if (menuItemData.hasIcon && !iconLoadFailed) {
            try {
                Drawable drawable = button.getResources().getDrawable(menuItemData.iconResId);
                // setCompoundDrawables draws only within the bounds already set on the drawable,
                // so this 60 by 60 box sizes the icon placed at the start side.
                drawable.setBounds(0, 0, 60, 60);
                button.setCompoundDrawables(drawable, null, null, null);
            } catch (Resources.NotFoundException e) {
                iconLoadFailed = true;
            }
        }
        // A new listener is set on each bind, so a recycled button reports the item it shows now
        // and not the one it held before.
        button.setOnClickListener(new ClickHandler(0, this, menuItemData));
    }

    @Override
    public final ItemViewHolder createHolder(RecyclerView recyclerView) {
        // Kinds 0 and 1 share one row layout; only kind 2 inflates button rows.
        if (kind != 2) {
            View row = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_stats_row, recyclerView, false);
            app.game.ItemViewHolder rowHolder = new app.game.ItemViewHolder(row);
            rowHolder.titleView = (TextView) row.findViewById(R.id.row_title);
            rowHolder.messageView = (TextView) row.findViewById(R.id.row_message);
            return rowHolder;
        }
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(ResourceIds.layout(35), recyclerView, false);
        ButtonViewHolder viewHolder = new ButtonViewHolder(inflate);
        viewHolder.button = (Button) inflate.findViewById(2131296364);
        return viewHolder;
    }
}
