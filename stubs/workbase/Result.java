// Stand-in for ListenableWorker.Result: the outcome of a worker.
package workbase;

public abstract class Result {
}
