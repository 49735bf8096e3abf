/*
 * Holder for a menu-button row; ItemAdapter.createHolder sets button after construction.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import list.ItemViewHolder;

public final class ButtonViewHolder extends ItemViewHolder {
    public Button button;
    public ButtonViewHolder(View view){
        super(view);
    }
}
