// Stand-in for the crash reporter's settings record.
package settings;

import session.ScoreBox;

public class Settings {

    public final long expiresAt;

    public final ScoreBox session;

    public final FeatureFlags featureFlags;

    public final double onDemandUploadRatePerMinute;

    public final double onDemandBackoffBase;

    public final int onDemandBackoffStepSeconds;

    public Settings(long expiresAt, ScoreBox session, FeatureFlags featureFlags, double onDemandUploadRatePerMinute,
            double onDemandBackoffBase, int onDemandBackoffStepSeconds) {
        this.expiresAt = expiresAt;
        this.session = session;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepSeconds = onDemandBackoffStepSeconds;
    }
}
