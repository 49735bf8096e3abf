// Stand-in for one level of the measurement SDK's log: writes the message and its arguments to the Android log.
package measure;

import android.util.Log;

public class ClearBlueEvent {

    private final int priority;

    public ClearBlueEvent(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        write(message);
    }

    public void log(String message, Object arg) {
        write(message + ": " + arg);
    }

    public void logTwo(Object first, String message, Object second) {
        write(message + ": " + first + ", " + second);
    }

    public void logThree(String message, Object first, Object second, Object third) {
        write(message + ": " + first + ", " + second + ", " + third);
    }

    private void write(String text) {
        if (Log.isLoggable("FA", priority)) {
            Log.println(priority, "FA", text);
        }
    }
}
