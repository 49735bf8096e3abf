// Stand-in for an ads SDK task that DispatchRunnable kind 6 runs.
package adtasks;

public interface AdTask {
    void runTask();
}
