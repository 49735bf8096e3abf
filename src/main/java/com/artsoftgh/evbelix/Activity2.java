package com.artsoftgh.evbelix;

import android.app.Activity;
import android.os.Bundle;

import app.tasks.DispatchRunnable;

/** The launcher: makes sure the stats file exists, then opens MainActivity. */
public class Activity2 extends Activity {
    public static int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // run() is called directly, so the task completes inside onCreate on the main thread.
        new DispatchRunnable(this, 14).run();
    }
}
