// Stand-in for the realtime database's write-completion listener that settles a task.
package completion;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionListener {
    public final TaskCompletionSource source;

    public CompletionListener(TaskCompletionSource source) {
        this.source = source;
    }
}
