// Stand-in for kotlinx.coroutines' LimitedDispatcher: the queue its worker (TaskRunnable kind 24) drains on another dispatcher.
package limited;

import coroutines.CoroutineDispatcher;

import java.util.ArrayDeque;

public final class LimitedDispatcher {
    public final CoroutineDispatcher dispatcher;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public LimitedDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The next queued task, or null when the queue is empty. */
    public synchronized Runnable nextTask() {
        return queue.pollFirst();
    }
}
