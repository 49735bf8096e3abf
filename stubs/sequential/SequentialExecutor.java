// Stand-in for Guava's SequentialExecutor: the queue and worker state that its worker (TaskRunnable kind 28) drains.
package sequential;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Logger;

public final class SequentialExecutor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());

    /** Worker states: 1 idle, 2 queuing, 3 queued, 4 running. */
    public final Deque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;

    /** The name of a worker state, as the worker's toString shows it. */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "IDLE";
            case 2:
                return "QUEUING";
            case 3:
                return "QUEUED";
            case 4:
                return "RUNNING";
            default:
                return "null";
        }
    }
}
