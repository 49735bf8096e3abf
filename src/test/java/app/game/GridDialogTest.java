/*
 * Presses the menu key on the main activity twice and checks the grid dialog each time it opens:
 * its title length, two columns, 13 entries, and which entries have a left icon. The first pass
 * closes the dialog through a button inside a grid item, the second through a view on the dialog
 * itself. Both passes must leave the dialog hidden.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artsoftgh.evbelix.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The menu key opens the menu grid (GridDialog over ItemAdapter kind 2); a menu button or the close button ends it. */
@RunWith(RobolectricTestRunner.class)
public class GridDialogTest {
    @Test
    public void menuKeyOpensGrid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each pass reopens the menu; the first id is looked up inside grid item 5, the second
        // directly on the dialog.
        for (int close : new int[] {2131296364, 2131296609}) {
            // onKeyUp returning true shows the menu key was consumed; the dialog appears only
            // after the looper is idled.
            assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)));
            ShadowLooper.idleMainLooper();
            Dialog dialog = activity.dialog;
            assertTrue(dialog.isShowing());
            // Only the title's length, 8 characters, is checked, not its wording.
            assertEquals(8, ((TextView) dialog.findViewById(2131296757)).getText().length());
            RecyclerView grid = (RecyclerView) dialog.findViewById(2131296688);
            // The layout manager must be a GridLayoutManager with two spans, and children 4 and 5
            // must already be laid out for the lookups below.
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(13, grid.getAdapter().getItemCount());
            // entry 4, fifth in sort order, has no icon; the others have one
            assertNull(((Button) grid.getChildAt(4).findViewById(2131296364)).getCompoundDrawables()[0]);
            assertNotNull(((Button) grid.getChildAt(5).findViewById(2131296364)).getCompoundDrawables()[0]);
            (close == 2131296364 ? grid.getChildAt(5).findViewById(close) : dialog.findViewById(close)).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
