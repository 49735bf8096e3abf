// Stand-in for the measurement SDK's feature flag definitions.
package measurement;

public final class Flags {

    public static final Flags triggerUriFlag = new Flags(true);

    public final boolean defaultValue;

    private Flags(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
