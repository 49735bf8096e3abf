// Stand-in for the ads SDK's interruptible task; nothing here interrupts it, so the thread that runs it is not kept.
package adcore;

public abstract class ThreadBoundTask {
    public static void setRunningThread(ThreadBoundTask task, Thread thread) {
    }

    public abstract void execute();
}
