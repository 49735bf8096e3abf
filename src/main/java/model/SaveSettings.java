package model;

/** Where the results per level are kept, in the app's files directory. */
public final class SaveSettings {
    /**
     * A bare file name, taken relative to the app's files directory.
     */
    public static String statsFile = "stats.json";

    private SaveSettings() {
    }
}
