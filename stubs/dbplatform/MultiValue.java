// Stand-in for a realtime database class merged from small ones (a transaction tree node, kind 8, or a logger
// whose tag is first, kind 0): logging under the tag.
package dbplatform;

import android.util.Log;

public final class MultiValue {
    public final Object first;

    public MultiValue(Object first, Object second, Object third, int kind) {
        this.first = first;
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(String.valueOf(first), Log.DEBUG);
    }

    public void debug(String message, Throwable error) {
        if (isDebugEnabled()) {
            Log.d(String.valueOf(first), message, error);
        }
    }
}
