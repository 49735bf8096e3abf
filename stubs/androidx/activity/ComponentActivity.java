// Stand-in for androidx.activity's ComponentActivity: the back-press fallback that runs the platform handler.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public static void onBackPressedFallback(ComponentActivity activity) {
        activity.onBackPressed();
    }
}
