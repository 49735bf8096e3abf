// Stand-in for WorkManager's WorkConstraintsTracker: keeps the specs it tracks; the host tracks no device constraints, so a tracked spec has its constraints met.
package workconstraints;

import android.content.Context;

import workmodel.WorkSpec;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class Checker {
    private final Set<String> trackedIds = new HashSet<>();

    /** With no device constraints to watch, the context, executor and callback are not needed. */
    public Checker(Context context, Executor taskExecutor, Object callback) {
    }

    public synchronized void replace(Collection<WorkSpec> specs) {
        trackedIds.clear();
        for (WorkSpec spec : specs) {
            trackedIds.add(spec.id);
        }
    }

    public synchronized boolean areAllMet(String workSpecId) {
        return trackedIds.contains(workSpecId);
    }
}
