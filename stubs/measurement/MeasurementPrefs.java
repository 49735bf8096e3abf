// Stand-in for the measurement SDK's persisted values, kept in memory: session state and trigger timestamps.
package measurement;

import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementPrefs {

    /** A session ends after this long without activity. */
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final AtomicBoolean measurementEnabled = new AtomicBoolean(true);
    public final AtomicBoolean sessionPending = new AtomicBoolean();
    public final AtomicLong lastActiveTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> storedId = new AtomicReference<>();

    private SparseArray<Long> triggerTimestamps = new SparseArray<>();

    public boolean isSessionExpired(long now) {
        return now - lastActiveTime.get() > SESSION_TIMEOUT_MILLIS;
    }

    /** Returns a copy; write it back with setTriggerTimestamps. */
    public synchronized SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps.clone();
    }

    public synchronized void setTriggerTimestamps(SparseArray<Long> timestamps) {
        triggerTimestamps = timestamps.clone();
    }
}
