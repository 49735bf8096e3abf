// Stand-in for WorkManager's Logger: writes to the Android log.
package workbase;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    /**
     * Logs at every level, while WorkManager's logger first checks its configured minimum level.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void error(String tag, String message, Throwable[] errors) {
        if (errors != null && errors.length > 0) {
            Log.e(tag, message, errors[0]);
        } else {
            Log.e(tag, message);
        }
    }
}
