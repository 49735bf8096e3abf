// Stand-in for the measurement service component of the measurement SDK.
package measure;

import measurement.MeasurementApp;

public class MeasurementService extends ServiceBase {

    public MeasurementService(MeasurementApp app) {
        super(app);
    }
}
