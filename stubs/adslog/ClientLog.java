// Stand-in for the ads SDK's client logger, written to the Android log.
package adslog;

import android.util.Log;

public final class ClientLog {
    private static final String TAG = "Ads";

    private ClientLog() {
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message, Throwable thrown) {
        Log.e(TAG, message, thrown);
    }

    public static void warn(String message, Throwable thrown) {
        Log.w(TAG, message, thrown);
    }

    public static void info(String message, Throwable thrown) {
        Log.i(TAG, message, thrown);
    }
}
