// Stand-in for the measurement SDK's trigger registration callback; success is handled by the code that runs it.
package trigger;

import measurement.TriggerRegistrar;
import measurement.TriggerUri;

public class TriggerUriCallback {

    public final TriggerRegistrar registrar;

    public final TriggerUri trigger;

    public TriggerUriCallback(TriggerRegistrar registrar, TriggerUri trigger) {
        this.registrar = registrar;
        this.trigger = trigger;
    }

    public void onFailure(Throwable error) {
        registrar.checkOnWorkerThread();
        registrar.registering = false;
        registrar.zzj().error.log("registerTriggerAsync failed with throwable", error);
        registrar.registerNextTrigger();
    }
}
