// Stand-in for the measurement SDK's trigger URI record.
package measurement;

public class TriggerUri {

    public final String uri;

    public final long timestamp;

    public final int source;

    public TriggerUri(String uri, long timestamp, int source) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.source = source;
    }
}
