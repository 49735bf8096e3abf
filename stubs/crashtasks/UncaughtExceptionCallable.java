// Stand-in for the crash reporter's fatal-event task: records the crash report in the controller.
package crashtasks;

import android.util.Log;

import java.util.concurrent.Callable;

import crash.CrashController;
import crashsettings.SettingsSource;

public class UncaughtExceptionCallable implements Callable<Void> {

    private final CrashController controller;

    private final long timestamp;

    private final Throwable error;

    private final Thread thread;

    /**
     * The settings argument is ignored in this stub; the crash reporter consults its settings when
     * handling a fatal crash.
     */
    public UncaughtExceptionCallable(CrashController controller, long timestamp, Throwable error, Thread thread,
            SettingsSource settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public Void call() {
        controller.reports.add(timestamp / 1000L + " fatal in " + thread.getName() + ": "
                + Log.getStackTraceString(error));
        return null;
    }
}
