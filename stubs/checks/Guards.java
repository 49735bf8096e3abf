// Stand-in for the realtime database's assertion helper.
package checks;

public final class Guards {
    private Guards() {
    }

    public static void notNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Assertion failed");
        }
    }
}
