// Stand-in for WorkManager's DelayedWorkTracker: hands delayed work to its scheduler (TaskRunnable kind 7).
package scheduling;

import workmodel.WorkSpec;

public final class DelayedWorkTracker {
    public static final String TAG = "WM-DelayedWorkTracker";

    /** The scheduler that runs the work once its delay is over. */
    public interface Scheduler {
        void schedule(WorkSpec... specs);
    }

    public final Scheduler scheduler;

    public DelayedWorkTracker(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
