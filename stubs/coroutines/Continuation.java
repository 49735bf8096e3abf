// Stand-in for kotlinx.coroutines.CancellableContinuation: a suspended coroutine, resumed by the coroutine library.
package coroutines;

public interface Continuation {
    /** Resumes the coroutine on the current thread, as if it ran on the given dispatcher. */
    void resumeUndispatched(CoroutineDispatcher dispatcher);
}
