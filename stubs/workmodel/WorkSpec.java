// Stand-in for WorkManager's WorkSpec: the stored description of one piece of work.
package workmodel;

public final class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
