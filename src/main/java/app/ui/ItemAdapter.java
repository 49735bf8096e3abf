package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import list.ItemListAdapter;
import list.ItemViewHolder;

import listeners.MenuItemListener;

import menu.MenuItem;

import res.ResourceIds;

import java.util.List;

public final class ItemAdapter extends ItemListAdapter {
    public List items;
    public MenuItemListener listener;
    // set once an icon could not be loaded, so no further icons are tried
    public boolean iconLoadFailed;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void bindHolder(ItemViewHolder viewHolder_, int position) {
        ButtonViewHolder viewHolder = (ButtonViewHolder) viewHolder_;
        MenuItem menuItemData = (MenuItem) items.get(position);
        viewHolder.button.setText(menuItemData.label);
        Button button = viewHolder.button;
        if (menuItemData.hasIcon && !iconLoadFailed) {
            try {
                Drawable drawable = button.getResources().getDrawable(menuItemData.iconResId);
                drawable.setBounds(0, 0, 60, 60);
                button.setCompoundDrawables(drawable, null, null, null);
            } catch (Resources.NotFoundException e) {
                iconLoadFailed = true;
            }
        }
        button.setOnClickListener(new ClickHandler(0, this, menuItemData));
    }

    @Override
    public final ItemViewHolder createHolder(RecyclerView recyclerView) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(ResourceIds.layout(35), recyclerView, false);
        ButtonViewHolder viewHolder = new ButtonViewHolder(inflate);
        viewHolder.button = (Button) inflate.findViewById(2131296364);
        return viewHolder;
    }
}
