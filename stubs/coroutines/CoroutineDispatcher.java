// Stand-in for kotlinx.coroutines.CoroutineDispatcher: runs blocks of a coroutine on some thread.
package coroutines;

public abstract class CoroutineDispatcher {

    public boolean isDispatchNeeded() {
        return true;
    }

    public abstract void dispatch(Object context, Runnable block);
}
