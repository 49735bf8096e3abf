// Stand-in for a realtime database class merged from small ones: three values (a tree node's name, parent and
// node, or a logger's tag), and logging under the tag.
package dbplatform;

import android.util.Log;

public final class MultiValue {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiValue(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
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
