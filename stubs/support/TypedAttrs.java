// Stand-in for a to-string helper merged with the realtime database's event logger:
// a class name followed by a chain of value holders, and debug logging under that name.
package support;

import android.util.Log;

import androidx.emoji2.text.p_2;

public final class TypedAttrs {
    private final String name;
    private final p_2 head = new p_2(13, false);
    public Object tail = head;

    public TypedAttrs(String name) {
        this.name = name;
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(name, Log.DEBUG);
    }

    public void debug(String message, Throwable error, Object... args) {
        if (isDebugEnabled()) {
            Log.d(name, String.format(message, args), error);
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (p_2 holder = head.c; holder != null; holder = holder.c) {
            text.append(holder.b);
            if (holder.c != null) {
                text.append(", ");
            }
        }
        return text.append('}').toString();
    }
}
