/*
 * Pairs a task with the arguments of one handler message; postResult always passes a single
 * result, read back as args[0].
 */
package app.async;

public final class TaskMessage {
    public final Object[] args;
    public final BackgroundTask task;

    public TaskMessage(BackgroundTask backgroundTask, Object ... objectArray) {
        this.task = backgroundTask;
        this.args = objectArray;
    }
}
