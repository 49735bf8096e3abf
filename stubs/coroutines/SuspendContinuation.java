// Stand-in for kotlin.coroutines.Continuation: the continuation a suspending call receives.
package coroutines;

public interface SuspendContinuation {
}
