// Stand-in for the ads SDK's interruptible task: it records the thread that runs it.
package adcore;

public abstract class ThreadBoundTask {
    public volatile Thread runningThread;

    public static void setRunningThread(ThreadBoundTask task, Thread thread) {
        task.runningThread = thread;
    }

    public abstract void execute();
}
