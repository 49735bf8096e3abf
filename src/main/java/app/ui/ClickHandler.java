/*
 * One click listener serves three uses, chosen by kind. For each kind, owner and payload are cast
 * to the types that kind expects, so a mismatched pair fails with ClassCastException only when
 * clicked. Kind 0 passes a menu item's action to the item adapter's listener. Kind 1 asks the menu
 * dialog's host to handle action 60 with the item's icon id. Any other kind submits the text of an
 * edit field through the renderer's controller.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import app.game.ui.GameListRenderer;

import calendar.style.CalendarItemStyle;

import client.SessionClient;

import codec.StringDecoder;

import com.artsoftgh.evbelix.MainActivity;

import dialogs.MenuDialog;

import menu.MenuItem;

import control.ActionController;

import signin.Dispatcher;

import text.TextHelper;

import java.util.HashMap;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object own = owner;
        Object pay = payload;
        switch (kind) {
            case 0: {
                // menu button in the item list
                ItemAdapter adapter = (ItemAdapter) own;
                MenuItem menuItemData = (MenuItem) pay;
                adapter.listener.onItemSelected(menuItemData.action);
                return;
            }
            case 1: {
                MenuDialog menuDialog = (MenuDialog) own;
                MenuItem menuItem = (MenuItem) pay;
                menuDialog.host.handleAction(60, menuItem.iconResId);
                return;
            }
            default: {
                // submits the text typed into the edit field
                EditText editText = (EditText) pay;
                String input = editText.getText().toString();
                // Blank input is dropped: nothing is dispatched, shown or sent.
                if (!TextHelper.isBlank(input)) {
                    ActionController detailsRequester = ((GameListRenderer) own).listener;
                    ((Dispatcher) detailsRequester.dispatcher).dispatch();
                    MainActivity activity = (MainActivity) detailsRequester.host;
                    // In local mode the typed text is not sent; a resolved message is shown
                    // instead.
                    if (activity.localMode) {
                        activity.showMessage(activity.texts.resolve(new CalendarItemStyle(11).toString()));
                    } else {
                        // The map holds two entries, the typed input and the player's name, and
                        // goes out over the session client's channel.
                        HashMap params = new HashMap<>();
                        params.put(TextHelper.decode(new String(new byte[]{})), input);
                        params.put(StringDecoder.decode(new byte[]{(byte) 15, (byte) 24, (byte) 10, (byte) 10}), activity.player.name);
                        ((SessionClient) activity.session.activity).channel().send(params);
                    }
                }
                return;
            }
        }
    }
}
