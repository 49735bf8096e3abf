// Stand-in for the crash reporter's breadcrumb source interface: takes the handler that records breadcrumbs.
package breadcrumbs;

import crash.BreadcrumbHandler;

public interface BreadcrumbSource {

    void setAnalyticsActionListener(BreadcrumbHandler listener);
}
