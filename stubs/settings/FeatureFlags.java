// Stand-in for the crash reporter's feature flags from its settings.
package settings;

public class FeatureFlags {

    public final boolean collectReports;

    public final boolean collectAnrs;

    public final boolean collectBuildIds;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
