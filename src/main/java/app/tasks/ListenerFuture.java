/*
 * A Future that also lets callers register a listener to run on a given executor.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract interface ListenerFuture extends Future
{
  public abstract void addListener(Runnable paramRunnable, Executor paramExecutor);
}
