/*
 * Drives ViewTintHelper over a view whose background is a white ColorDrawable, under Robolectric.
 * After each change the test reads back the color filter the helper put on that drawable. The
 * steps run in order: support tint list, then support mode, then a framework tint plus an internal
 * tint, then reset, then loading from attributes. Each step's expected filter depends on the state
 * the earlier steps left.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTintTest {
    @Test
    public void supportTintIsAppliedToTheBackground() {
        View view = new View(RuntimeEnvironment.getApplication());
        ColorDrawable background = new ColorDrawable(Color.WHITE);
        view.setBackground(background);
        ViewTintHelper helper = new ViewTintHelper(view);

        ColorStateList red = ColorStateList.valueOf(Color.RED);
        helper.setSupportTintList(red);
        assertSame(red, helper.getSupportTintList());
        // With only a tint list set, the filter is built with SRC_IN, so SRC_IN is the mode in
        // effect before any mode is given.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), background.getColorFilter());
        helper.setSupportTintMode(PorterDuff.Mode.MULTIPLY);
        assertEquals(PorterDuff.Mode.MULTIPLY, helper.getSupportTintMode());
        // Changing the mode alone rebuilds the filter with the red still kept from the support
        // tint list.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY), background.getColorFilter());

        // a framework tint set on the view wins over the support tint once an internal tint is set
        view.setBackgroundTintList(ColorStateList.valueOf(Color.BLUE));
        helper.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), background.getColorFilter());

        helper.reset();
        assertEquals(-1, helper.resourceId);
        assertNull(helper.backgroundTint);
        // Once reset clears the internal tint, the framework blue no longer applies, and the
        // filter goes back to the support red with MULTIPLY.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY), background.getColorFilter());

        helper.loadFromAttributes(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "@android:color/white").build(), 0);
        // The background attribute's resource id, here the platform white color, ends up in
        // resourceId.
        assertEquals(android.R.color.white, helper.resourceId);
    }
}
