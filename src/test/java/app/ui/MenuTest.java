/*
 * Builds MainActivity, shows a MenuDialog over it, finds the dialog's second button by its place
 * in the layout, and checks that clicking it closes the dialog once the main looper has run.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.LinearLayout;

import com.artsoftgh.evbelix.MainActivity;

import dialogs.MenuDialog;

import menu.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The menu dialog: a column of menu buttons; a pressed one goes to the host (ClickHandler kind 1), which closes it. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void menuDialogButton() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The button is read at child index 1 below, so the items from MenuItem.of(4, 9) must
        // produce at least two buttons.
        MenuDialog dialog = new MenuDialog(activity, MenuItem.of(4, 9));
        dialog.show();
        // Idling the main looper runs any work that show() queued, so isShowing reflects the
        // settled state.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        // The view with this id is used only to reach its parent LinearLayout. The button is
        // picked by its position in that layout, so reordering the buttons changes which item is
        // pressed.
        Button second = (Button) ((LinearLayout) dialog.findViewById(2131296364).getParent()).getChildAt(1);
        // Index 0 of getCompoundDrawables is the left drawable, so the button must carry an icon
        // on that side.
        assertNotNull(second.getCompoundDrawables()[0]);
        second.performClick();
        // The looper is idled again so that any dismissal work queued by the click has run before
        // the check.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
