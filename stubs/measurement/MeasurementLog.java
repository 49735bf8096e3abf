// Stand-in for the measurement SDK's log: one writer per level, monitored or not.
package measurement;

import android.util.Log;

import measure.ClearBlueEvent;

public class MeasurementLog {

    public final ClearBlueEvent verbose = new ClearBlueEvent(Log.VERBOSE);
    public final ClearBlueEvent debug = new ClearBlueEvent(Log.DEBUG);
    public final ClearBlueEvent info = new ClearBlueEvent(Log.INFO);
    public final ClearBlueEvent warn = new ClearBlueEvent(Log.WARN);
    public final ClearBlueEvent warnMonitored = new ClearBlueEvent(Log.WARN);
    public final ClearBlueEvent warnNotMonitored = new ClearBlueEvent(Log.WARN);
    public final ClearBlueEvent error = new ClearBlueEvent(Log.ERROR);
    public final ClearBlueEvent errorMonitored = new ClearBlueEvent(Log.ERROR);
    public final ClearBlueEvent errorNotMonitored = new ClearBlueEvent(Log.ERROR);
}
