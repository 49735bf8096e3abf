// Stand-in for the transport's schedule callback: told whether an event was accepted for sending.
package callbacks;

import android.util.Log;

public class ScheduleCallback {

    public ScheduleCallback(int kind) {
    }

    /** Called by the transport once the event is queued; error is null on success. */
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("FirebaseSessions", "Error logging Session Event", error);
        }
    }
}
