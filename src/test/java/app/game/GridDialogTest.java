package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.board.SetupDialog;
import app.ui.MenuEntry;

import com.artsoftgh.evbelix.MainActivity;
import com.artsoftgh.evbelix.R;

import control.ActionController;

import java.util.ArrayList;

import menu.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** GridDialog: heading, caption and subtitle over a two-column grid of menu buttons; a button or the close button ends it. */
@RunWith(RobolectricTestRunner.class)
public class GridDialogTest {
    @Test
    public void gridOfButtons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionController controller = new ActionController(activity);
        GridDialog grid = new GridDialog(controller, activity.texts);
        grid.type = 19;
        grid.caption = "Caption";
        grid.subtitle = "Subtitle";
        grid.items = new ArrayList();
        for (int type : new int[] {0, 1, 2}) {
            grid.items.add(new MenuItem(new MenuEntry(type)));
        }
        for (int button : new int[] {2131296364, 2131296609}) {
            SetupDialog dialog = new SetupDialog(activity);
            dialog.setContentView(R.layout.dialog_grid);
            grid.showDialog(dialog, null, null, null, null);
            dialog.show();
            activity.dialog = dialog;
            ShadowLooper.idleMainLooper();
            assertEquals("Caption", ((TextView) dialog.findViewById(2131296737)).getText().toString());
            assertEquals("Subtitle", ((TextView) dialog.findViewById(2131296738)).getText().toString());
            assertEquals(8, ((TextView) dialog.findViewById(2131296757)).getText().length());
            RecyclerView recycler = (RecyclerView) dialog.findViewById(2131296688);
            assertEquals(2, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
            assertEquals(3, recycler.getChildCount());
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
