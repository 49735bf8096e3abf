// Stand-in for the measurement SDK's scion: the object that holds its configuration.
package measurement;

public class Scion {

    public final MeasurementConfig config = new MeasurementConfig();
}
