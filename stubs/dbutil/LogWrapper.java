// Stand-in for the realtime database's tagged logger.
package dbutil;

import android.util.Log;

public final class LogWrapper {
    private final String tag;

    public LogWrapper(String tag) {
        this.tag = tag;
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public void debug(String message, Throwable error) {
        if (isDebugEnabled()) {
            Log.d(tag, message, error);
        }
    }
}
