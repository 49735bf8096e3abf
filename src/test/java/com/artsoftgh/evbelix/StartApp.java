/*
 * Starts the launcher activity and takes the intent it fired, so MainActivity is built with
 * exactly what the launcher passed. MainActivity's window is then rendered into a bitmap and saved
 * as a PNG. NATIVE graphics mode is what makes the drawing produce real pixels under Robolectric.
 */
package com.artsoftgh.evbelix;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: launches Activity2 as the launcher does, follows it to MainActivity
 * and writes MainActivity's screen to target/screen.png (or -Dscreen=FILE).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity2 launcher = Robolectric.buildActivity(Activity2.class).setup().get();
        // Activity2 must start another activity during setup, otherwise no intent is recorded and
        // the check below fails.
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Idling runs work queued during setup, so the captured screen shows its results.
        ShadowLooper.idleMainLooper();
        View decor = main.get().getWindow().getDecorView();
        // The decor view is measured exactly at 720 by 1280 and laid out by hand so that its size
        // matches the bitmap it is drawn into.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The screen system property overrides the output path. The default is relative to the
        // working directory, and FileOutputStream throws if the parent folder does not exist.
        File out = new File(System.getProperty("screen", "target/screen.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen written to " + out.getAbsolutePath());
    }
}
