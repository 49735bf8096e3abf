// Stand-in for the measurement SDK's trigger URI registrar. The platform's measurement manager is not here,
// so each pending trigger is reported to its callback as failed.
package measurement;

import java.util.ArrayDeque;
import java.util.Deque;

import measure.ServiceBase;
import trigger.TriggerUriCallback;

public class TriggerRegistrar extends ServiceBase {

    public final Scion scion;

    public final Deque<TriggerUri> pending = new ArrayDeque<>();

    public boolean registering;

    public int registrationState;

    public TriggerRegistrar(MeasurementApp app) {
        super(app);
        this.scion = app;
    }

    public MeasurementPrefs persistedConfig() {
        return app.prefs;
    }

    public void registerNextTrigger() {
        checkOnWorkerThread();
        if (registering) {
            return;
        }
        TriggerUri next = pending.poll();
        if (next == null) {
            return;
        }
        registering = true;
        new TriggerUriCallback(this, next)
                .onFailure(new UnsupportedOperationException("No measurement manager to register " + next.uri));
    }
}
