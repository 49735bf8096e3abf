// Stand-in for the ads SDK's timing reporter: the latencies recorded under their names.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class zzduh {
    public final Map<String, Long> latencies = new ConcurrentHashMap<>();
}
