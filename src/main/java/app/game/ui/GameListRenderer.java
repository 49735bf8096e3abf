/*
 * Fills a dialog with a list of games in one of two layouts, chosen by kind. Kind 0 sets a
 * resolved title, shows the current items through an ItemAdapter of type 0, and wires the icon to
 * a ClickHandler holding the goal field. Any other kind sets the given title, starts a fresh list
 * and fills it from the stats file. collectList reads that file once and calls addGame four times,
 * each call appending a parsed GameStats with its label. items is the list these paths share, so
 * kind 0 shows whatever the list holds at that moment.
 */
package app.game.ui;

import common.FileUtils;

import control.ActionController;

import text.LazyText;

import app.ui.ItemAdapter;

import model.SaveSettings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.board.SetupDialog;

import app.game.DialogPresenter;

import app.ui.ClickHandler;

import model.GameStats;

import text.TextHelper;

import com.artsoftgh.evbelix.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class GameListRenderer extends DialogPresenter {
   public final int kind;
    /**
     * Shared by both layouts; it is replaced with a new empty list each time a layout other than 0
     * runs.
     */
    public List items;

    public GameListRenderer(ActionController host, LazyText lazyText, int kind) {
        super(host, lazyText);
        this.kind = kind;
    }

    @Override
    public final void showDialog(SetupDialog dialog, String title, String label, String detail, String extra) {
        switch (this.kind) {
            case 0:
                
                ImageView gameIcon = (ImageView) dialog.findViewById(R.id.applicationIconListView);
                EditText gameGoal = (EditText) dialog.findViewById(R.id.scoreTwoTxTvw);
         
                byte[] keySlot = new byte[]{};
                String key = new String(keySlot);
                key= translator.resolve(key);
                TextView titleText = (TextView) dialog.findViewById(R.id.topBarTxTvw);
                titleText.setText(key);
                RecyclerView gameList = (RecyclerView) dialog.findViewById(R.id.textGameOverGamesListView);
                gameList.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                List adapterKey = this.items;
                ItemAdapter adapter = new ItemAdapter(0, adapterKey);
                gameList.setAdapter(adapter);
           
                this.bindClick(dialog, R.id.applicationIconListView);
                gameIcon.setOnClickListener(new ClickHandler(2, this, gameGoal));
                break;
            default:
                DialogPresenter.setTitle(dialog, title);
                gameList = (RecyclerView) dialog.findViewById(R.id.textGameOverGamesListView);
                gameList.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
               
                List newItems = new ArrayList();
           
                // A new list replaces items before collectList adds to it, so opening the dialog
                // again does not pile up entries.
                this.items = newItems;
                this.bindClick(dialog, R.id.applicationIconListView);
        	collectList(SaveSettings.statsFile, dialog, gameList);
                break;
        }

    }

    /**
     * Parses the saved contents with the decoded key and labels the result: labelKey is decoded
     * directly when no translator is set, and otherwise resolved through it. Entries are appended,
     * so items must already be a list.
     */
    public void addGame(String contents, String key, String labelKey) {
        GameStats stats = FileUtils.parseStats(contents, TextHelper.decode(key));
        LazyText strings = this.translator;
        String label;
        if(strings == null) {
            label = TextHelper.decode(labelKey);
        } else {
            label = strings.resolve(labelKey);
        }

        stats.label = label;
        this.items.add(stats);
    }


private void collectList(String fileName, SetupDialog dialog, RecyclerView gameList) {
    
    // Reads from the app's private files directory; all four addGame calls parse this same
    // contents and differ only in the key and label passed.
    File path = new File(dialog.getContext().getFilesDir(),fileName);
    String contents = FileUtils.readFile(path);
   
    byte[] keySlot = new byte[]{31,10,28,1};
    String key = new String(keySlot);
    byte[] statsSlot = new byte[]{};
    String stats = new String(statsSlot);
    addGame(contents, key, stats);
    keySlot = new byte[]{};
    key = new String(keySlot);
    statsSlot = new byte[]{};
    stats = new String(statsSlot);
    addGame(contents, key, stats);
   
    keySlot =  new byte[]{18,10,29,28};
    key = new String(keySlot);
    statsSlot = new byte[]{};
    stats = new String(statsSlot);
    addGame(contents, key, stats);
    
    keySlot = new byte[]{27,15,25,25,29,77,10};
    key = new String(keySlot);
    statsSlot = new byte[]{};
    stats = new String(statsSlot);
    addGame(contents, key, stats);
    
    // The type 1 adapter is attached only after all four entries have been added.
    ItemAdapter adapter = new ItemAdapter(1, this.items);
    gameList.setAdapter(adapter);
}
}
