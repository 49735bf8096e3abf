// Stand-in for the measurement SDK's configuration: with no flag server here, each flag keeps its default.
package measurement;

public class MeasurementConfig {

    public boolean isEnabled(String appId, Flags flag) {
        return flag.defaultValue;
    }
}
