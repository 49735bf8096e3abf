// Stand-in for the ads SDK's timing metrics: records a latency under its name.
package adsinternal;

import com.google.android.gms.internal.ads.zzduh;

public final class AdMetrics {
    private AdMetrics() {
    }

    public static void recordLatency(zzduh reporter, String name, long millis) {
        reporter.latencies.put(name, millis);
    }
}
