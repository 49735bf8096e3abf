// Stand-in for the Firebase analytics connector: wraps the measurement SDK that logs the events.
package analytics;

public class AnalyticsBridgeImpl implements AnalyticsBridge {

    public final MeasurementSdk sdk;

    public AnalyticsBridgeImpl(MeasurementSdk sdk) {
        this.sdk = sdk;
    }
}
