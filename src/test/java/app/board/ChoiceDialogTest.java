/*
 * Runs a ChoiceDialog over a real MainActivity under Robolectric. It clicks the second endpoint's
 * row, then the second entry of the options dialog that the click opens. After the main looper
 * runs, it checks the endpoint, the listener's arguments and the row's subtitle.
 */
package app.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.data.ChoiceModel;
import app.dispatch.Endpoint;
import app.model.EndpointOption;

import com.artsoftgh.evbelix.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** ChoiceDialog: picking an option of an endpoint sets its address and count, updates the row and tells the listener. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogTest {
    @Test
    public void pickOption() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Endpoint> endpoints = new ArrayList<>();
        endpoints.add(new Endpoint("a", "First", "one", 1));
        // Only this endpoint gets entries, so clicking its row offers these two options.
        Endpoint second = new Endpoint("b", "Second", "two", 2);
        second.entries.add(new EndpointOption("three", 3));
        second.entries.add(new EndpointOption("four", 4));
        endpoints.add(second);
        // Keeps the listener's two arguments so they can be checked after the clicks.
        Object[] told = new Object[2];
        ChoiceDialog dialog = new ChoiceDialog(activity, new ChoiceModel(endpoints, (endpoint, all) -> {
            told[0] = endpoint;
            told[1] = all;
        }));
        dialog.show();
        // Runs the posted work so the list has laid out its rows before getChildAt is called.
        ShadowLooper.idleMainLooper();
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getChildAt(1), 1, 1);
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the "four" option with count 4.
        shadowOf(options).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("four", second.address);
        assertEquals(4, second.count);
        assertSame(second, told[0]);
        assertEquals(endpoints, told[1]);
        assertFalse(options.isShowing());
        // The row's second text line now shows the chosen address, so the list was refreshed.
        assertEquals("four", ((TextView) list.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());
    }
}
