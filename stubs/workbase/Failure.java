// Stand-in for ListenableWorker.Result.Failure: the work failed.
package workbase;

public final class Failure extends Result {
}
