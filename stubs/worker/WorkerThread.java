// Stand-in for a library worker thread: a named thread of the given kind.
package worker;

public class WorkerThread extends Thread {

    public final int kind;

    public WorkerThread(int kind, String name) {
        super(name);
        this.kind = kind;
    }
}
