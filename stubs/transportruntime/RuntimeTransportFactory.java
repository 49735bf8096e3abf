// Stand-in for the data transport runtime's factory: one in-memory transport per name.
package transportruntime;

import java.util.HashMap;
import java.util.Map;

import sessionencoding.SessionEventTransformer;
import transport.EventTransportFactory;
import transport.PayloadEncoding;

public class RuntimeTransportFactory implements EventTransportFactory {

    private final Map<String, RuntimeTransport> transports = new HashMap<>();

    /**
     * Ignores the encoding and transformer, while the real runtime's transports use them to encode
     * each event.
     */
    public synchronized RuntimeTransport createTransport(String name, PayloadEncoding encoding,
            SessionEventTransformer transformer) {
        RuntimeTransport transport = transports.get(name);
        if (transport == null) {
            transport = new RuntimeTransport();
            transports.put(name, transport);
        }
        return transport;
    }
}
