// Stand-in for the measurement SDK facade: forwards calls to its client.
package analytics;

public class MeasurementSdk {

    public final MeasurementClient delegate;

    public MeasurementSdk(MeasurementClient delegate) {
        this.delegate = delegate;
    }
}
