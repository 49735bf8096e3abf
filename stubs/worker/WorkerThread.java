// Stand-in for a library worker thread: a named thread; the kind it is made with selects no work here.
package worker;

public class WorkerThread extends Thread {

    public WorkerThread(int kind, String name) {
        super(name);
    }
}
