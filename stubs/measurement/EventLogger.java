// Stand-in for the measurement SDK's event logger: keeps the logged events and user properties in memory.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventLogger {

    public final MeasurementApp app;

    /** Each event: origin, name, params (a Bundle) and timestamp. */
    public final List<Bundle> events = new ArrayList<>();

    public final Map<String, Object> userProperties = new HashMap<>();

    public EventLogger(MeasurementApp app) {
        this.app = app;
    }

    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        logEventInternal(origin, name, params, true, true, timestamp);
    }

    public synchronized void logEventInternal(String origin, String name, Bundle params,
            boolean fromApp, boolean notifyListeners, long timestamp) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        event.putLong("timestamp", timestamp);
        events.add(event);
    }

    public synchronized void setUserProperty(long timestamp, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    /** Drops the properties of the session that ended. */
    public synchronized void resetSession() {
        userProperties.clear();
    }
}
