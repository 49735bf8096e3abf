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
        return text == null || text.trim().length() == 0;
    }
}
