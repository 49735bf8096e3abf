package app.style;

import static org.junit.Assert.assertEquals;

import com.artsoftgh.evbelix.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** LineHeightTextView: a text appearance that has a line height sets it on the view. */
@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {
    @Test
    public void textAppearanceLineHeight() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a platform text appearance with android:lineHeight 20sp (a plain TextView keeps its font's 35px)
        int style = activity.getResources().getIdentifier("Widget.Material.Notification.Text", "style", "android");
        // With no attributes and style 0, the line height comes only from the text appearance.
        LineHeightTextView view = new LineHeightTextView(activity, null, 0);
        view.setTextAppearance(activity, style);
        // The 20sp line height of the appearance replaces the font's own height.
        assertEquals(20, view.getLineHeight());
    }
}
