// Stand-in for the realtime database's retry scheduler: the task it has pending.
package frames;

public final class FrameScheduler {
    public Object pendingTask;
}
