// Stand-in for the executor the realtime database calls its token listeners on.
package dbtokens;

import java.util.concurrent.Executor;

public final class CallbackExecutor {
    public final Executor executor;

    public CallbackExecutor(Executor executor) {
        this.executor = executor;
    }
}
