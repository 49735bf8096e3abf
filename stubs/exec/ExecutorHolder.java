// Stand-in for a library holder of an executor and the kind of work it serves; nothing here reads what it holds.
package exec;

import java.util.concurrent.ExecutorService;

public class ExecutorHolder {

    public ExecutorHolder(ExecutorService executor, int kind) {
    }
}
