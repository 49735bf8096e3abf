// Stand-in for the Firebase analytics connector interface: the handle other SDKs hold on analytics.
package analytics;

public interface AnalyticsBridge {
}
