// Stand-in for the data transport's factory interface.
package transport;

public interface EventTransportFactory {
}
