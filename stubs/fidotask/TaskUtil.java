// Stand-in for the FIDO2 result callback: completes the task of the call.
package fidotask;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskUtil {
    public final TaskCompletionSource source;

    public TaskUtil(TaskCompletionSource source) {
        this.source = source;
    }
}
