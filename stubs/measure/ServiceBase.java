// Stand-in for the base of the measurement SDK's components: reaches the app's log and worker thread.
package measure;

import measurement.MeasurementApp;
import measurement.MeasurementLog;

public class ServiceBase {

    protected final MeasurementApp app;

    public ServiceBase(MeasurementApp app) {
        this.app = app;
    }

    public MeasurementLog zzj() {
        return app.log;
    }

    public void checkOnWorkerThread() {
        app.checkOnWorkerThread();
    }
}
