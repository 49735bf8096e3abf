// Stand-in for the measurement SDK's app object: clock, enabled state, worker thread and its components.
package measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class MeasurementApp extends Scion implements ServiceHost {

    public final Clock clock = DefaultClock.getInstance();

    public final MeasurementPrefs prefs = new MeasurementPrefs();

    public final MeasurementLog log = new MeasurementLog();

    private final EventLogger controller = new EventLogger(this);

    /** The thread that built the app does its work. */
    private final Thread worker = Thread.currentThread();

    public boolean isEnabled() {
        return prefs.measurementEnabled.get();
    }

    public EventLogger getController() {
        return controller;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
