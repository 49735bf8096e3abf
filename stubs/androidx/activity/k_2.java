// Stand-in for androidx.activity's ComponentActivity: the back-press fallback that runs the platform handler.
package androidx.activity;

import android.app.Activity;

public class k_2 extends Activity {
    public static void d(k_2 activity) {
        activity.onBackPressed();
    }
}
