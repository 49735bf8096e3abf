package text;

/**
 * Text helpers shared by the app. {@link #decode} receives text that the code keeps hidden;
 * it decodes nothing and hands back what it was given.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static String decode(String text) {
        return text;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(String text) {
        // trim drops chars up to U+0020, so only that whitespace counts as blank.
        return text == null || text.trim().length() == 0;
    }

    /** Appends a short tag for the object: its simple class name and identity hash, as "Name{hex". */
    public static void describe(StringBuilder sb, Object object) {
        if (object == null) {
            sb.append("null");
            return;
        }
        String name = object.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the last segment of the binary name is
        // used instead, for example Outer$1.
        if (name.length() == 0) {
            name = object.getClass().getName();
            name = name.substring(name.lastIndexOf('.') + 1);
        }
        sb.append(name);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(object)));
    }
}
