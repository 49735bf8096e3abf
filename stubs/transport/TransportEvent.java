// Stand-in for the data transport's event: a payload and its priority.
package transport;

public class TransportEvent {

    public final Object payload;

    public final EventPriority priority;

    public TransportEvent(Object payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
