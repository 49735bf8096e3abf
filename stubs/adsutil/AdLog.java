// Stand-in for the ads SDK's internal logger, written to the Android log.
package adsutil;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable thrown) {
        Log.e(TAG, message, thrown);
    }
}
