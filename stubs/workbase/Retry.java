// Stand-in for ListenableWorker.Result.Retry: the work is to be tried again later.
package workbase;

public final class Retry extends Result {
}
