// Stand-in for the analytics connector's event checks: names reserved by the measurement SDK are refused.
package analyticsfilter;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class EventFilter {

    /** Event and parameter names that only the measurement SDK itself may use. */
    public static final Set<String> blockedNames = new HashSet<>(Arrays.asList(
            "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
            "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));

    private EventFilter() {
    }

    /** True when no parameter of the bundle uses a reserved name. */
    public static boolean isAllowed(Bundle params) {
        if (params == null) {
            return true;
        }
        for (String key : params.keySet()) {
            if (blockedNames.contains(key)) {
                return false;
            }
        }
        return true;
    }
}
