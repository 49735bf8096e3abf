// Stand-in for WorkManager's ConstraintTracker: holds the current state of one device constraint.
package trackers;

public class ConstraintTracker {
    public volatile Object currentState;
}
