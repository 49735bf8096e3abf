// Stand-in for the crash reporter's breadcrumb handler: records breadcrumbs through its core.
package crash;

public class BreadcrumbHandler {

    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}
