package app.format;

import android.content.Context;
import android.util.TypedValue;

/** Builds the keys of the game's messages, and reads boolean theme attributes. */
public final class MoveFormatter {
    private MoveFormatter() {
    }

    /** The key of message code for a level and a side; LazyText resolves it. */
    public static String buildMessage(int level, int code, int side) {
        // For example level 2, code 5, side 1 gives the key 2.5.1.
        return level + "." + code + "." + side;
    }

    public static boolean resolveBoolean(Context context, int attr, boolean fallback) {
        TypedValue value = new TypedValue();
        // Only a boolean attribute counts; an unresolved one or any other type returns fallback.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return fallback;
    }
}
