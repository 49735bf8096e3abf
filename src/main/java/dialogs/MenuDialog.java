/*
 * Builds its buttons when the dialog is first created, inflating one row per menu item. Each
 * button gets the item's label, its icon and a click handler, and the whole column is wrapped in a
 * scroll view. Showing the dialog goes through BaseDialog, which records it as the host's open
 * dialog.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.ui.BaseDialog;
import app.ui.ClickHandler;

import com.artsoftgh.evbelix.MainActivity;

import menu.MenuItem;

import res.ResourceIds;

import java.util.List;

/** A column of menu buttons; a pressed one goes to the host as action 60 with its icon id. */
public final class MenuDialog extends BaseDialog {
    public final List items;

    public MenuDialog(MainActivity activity, List items) {
        super(activity);
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Object item : items) {
            // Every entry must be a MenuItem; any other type throws ClassCastException here.
            MenuItem menuItem = (MenuItem) item;
            View view = inflater.inflate(ResourceIds.layout(35), column, false);
            Button button = (Button) view.findViewById(2131296364);
            button.setText(menuItem.label);
            // The icon sits on the button's left; a resource id of 0 leaves that side without a
            // drawable.
            button.setCompoundDrawablesWithIntrinsicBounds(menuItem.hasIcon ? menuItem.iconResId : 0, 0, 0, 0);
            button.setOnClickListener(new ClickHandler(1, this, menuItem));
            column.addView(view);
        }
        // The scroll view keeps long menus reachable; an empty list gives an empty scroll view.
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(column);
        setContentView(scroll);
    }
}
