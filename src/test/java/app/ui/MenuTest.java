package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artsoftgh.evbelix.MainActivity;

import dialogs.MenuDialog;

import java.util.Arrays;
import java.util.List;

import menu.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The menu list (ItemAdapter kind 2) and the menu dialog opened by the menu key: buttons with labels and icons, clicks reach their targets. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void menuButtons() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<MenuItem> items = Arrays.asList(new MenuItem(new MenuEntry(4)), new MenuItem(new MenuEntry(9)));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ItemAdapter adapter = new ItemAdapter(2, items);
        int[] chosen = {-1};
        adapter.listener = action -> chosen[0] = action;
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        Button noIcon = (Button) list.getChildAt(0).findViewById(2131296364);
        Button withIcon = (Button) list.getChildAt(1).findViewById(2131296364);
        assertEquals(items.get(1).label.toString(), withIcon.getText().toString());
        assertNull(noIcon.getCompoundDrawables()[0]);
        assertNotNull(withIcon.getCompoundDrawables()[0]);
        withIcon.performClick();
        assertEquals(9, chosen[0]);

        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)));
        ShadowLooper.idleMainLooper();
        MenuDialog dialog = (MenuDialog) activity.dialog;
        assertTrue(dialog.isShowing());
        Button second = (Button) ((LinearLayout) dialog.findViewById(2131296364).getParent()).getChildAt(1);
        assertNotNull(second.getCompoundDrawables()[0]);
        second.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
