// Stand-in for WorkManager's WorkConstraintsTracker: keeps the specs it tracks; the host tracks no device constraints, so a tracked spec has its constraints met.
package workconstraints;

import android.content.Context;

import workmodel.WorkSpec;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class Checker {
    public final Context context;
    public final Executor taskExecutor;
    public final Object callback;
    private final Set<String> trackedIds = new HashSet<>();

    public Checker(Context context, Executor taskExecutor, Object callback) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.callback = callback;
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
