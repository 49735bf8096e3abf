// Stand-in for the crash reporter's task that writes one breadcrumb to the controller's log.
package crash;

public class BreadcrumbTask implements Runnable {

    private final CrashController controller;

    private final long timestamp;

    private final String message;

    public BreadcrumbTask(CrashController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeToLog(timestamp, message);
    }
}
