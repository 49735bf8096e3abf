// Stand-in for the Firebase sessions settings provider interface.
package sessions;

import coroutines.SuspendContinuation;
import durations.TimeSpan;

public interface SessionSettings {

    Boolean isSessionsEnabled();

    Double getSamplingRate();

    TimeSpan getSessionRestartTimeout();

    Object execute(SuspendContinuation continuation);
}
