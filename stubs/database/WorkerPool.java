// Stand-in for the realtime database's worker run loop, which names its threads through a thread factory.
package database;

public final class WorkerPool {
}
