// Stand-in for the measurement SDK client: hands each event to the in-process event logger.
package analytics;

import android.os.Bundle;

import measurement.EventLogger;

public class MeasurementClient {

    private final EventLogger logger;

    public MeasurementClient(EventLogger logger) {
        this.logger = logger;
    }

    /** Logs the event with the given origin and name now. */
    public void zzb(String origin, String name, Bundle params) {
        logger.logEvent(origin, name, params, System.currentTimeMillis());
    }
}
