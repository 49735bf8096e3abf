// Stand-in for a library holder of an executor and the kind of work it serves.
package exec;

import java.util.concurrent.ExecutorService;

public class ExecutorHolder {

    public final ExecutorService executor;

    public final int kind;

    public ExecutorHolder(ExecutorService executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }
}
