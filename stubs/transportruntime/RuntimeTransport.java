// Stand-in for a data transport: no backend is reachable here, so scheduled events stay in its queue.
package transportruntime;

import callbacks.ScheduleCallback;

import java.util.ArrayList;
import java.util.List;

import transport.TransportEvent;

public class RuntimeTransport {

    public final List<TransportEvent> scheduled = new ArrayList<>();

    public void schedule(TransportEvent event, ScheduleCallback callback) {
        synchronized (scheduled) {
            scheduled.add(event);
        }
        callback.onSchedule(null);
    }
}
