// Stand-in for kotlin.time.DurationUnit.
package durations;

import java.util.concurrent.TimeUnit;

public enum TimeUnitKind {
    /**
     * Only seconds here; DurationUnit also has nanoseconds through days.
     */
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit timeUnit;

    TimeUnitKind(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
