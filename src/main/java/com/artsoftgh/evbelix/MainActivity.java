package com.artsoftgh.evbelix;

import android.app.Activity;

/** The app's hub: the board, the dialogs and the online session hang off it. */
public class MainActivity extends Activity {
}
