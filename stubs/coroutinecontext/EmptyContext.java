// Stand-in for kotlin.coroutines.EmptyCoroutineContext.
package coroutinecontext;

/**
 * Unlike Kotlin's, it is no CoroutineContext.
 */
public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
