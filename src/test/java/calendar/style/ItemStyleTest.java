/*
 * Checks that CalendarItemStyle.create reads a style resource into a value whose kind is 25 for a
 * framework button style, and that a style id of 0 is refused with an IllegalArgumentException
 * carrying a fixed message.
 */
package calendar.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemStyleTest {
    @Test
    public void itemStyleIsReadFromAStyleResource() {
        Context context = RuntimeEnvironment.getApplication();
        // A platform style is used so that the resource resolves under Robolectric without any app
        // resources.
        assertEquals(25, CalendarItemStyle.create(context, android.R.style.Widget_Material_Button).kind);
        try {
            CalendarItemStyle.create(context, 0);
            fail("a style id of 0 is refused");
        } catch (IllegalArgumentException expected) {
            assertEquals("Cannot create a CalendarItemStyle with a styleResId of 0", expected.getMessage());
        }
    }
}
