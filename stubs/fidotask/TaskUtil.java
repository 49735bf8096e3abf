// Stand-in for the FIDO2 result callback handed to the FIDO2 service, which is not present, so it is never called.
package fidotask;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskUtil {
    public TaskUtil(TaskCompletionSource source) {
    }
}
