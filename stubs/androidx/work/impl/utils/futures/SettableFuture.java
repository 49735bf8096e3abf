// Stand-in for WorkManager's SettableFuture: a future completed by hand.
package androidx.work.impl.utils.futures;

import app.tasks.ListenerFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SettableFuture implements ListenerFuture {
    private final CompletableFuture<Object> outcome = new CompletableFuture<>();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        outcome.whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    public boolean set(Object value) {
        return outcome.complete(value);
    }

    public boolean setException(Throwable error) {
        return outcome.completeExceptionally(error);
    }

    /** Completes this future with the outcome of the other one once it is done. */
    public boolean setFuture(ListenerFuture other) {
        if (outcome.isDone()) {
            return false;
        }
        // Unlike WorkManager's SettableFuture, a later set call still wins here. Cancelling this
        // future leaves the other one running. A cancelled other future makes this one fail rather
        // than cancel.
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable t) {
                setException(t);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return outcome.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return outcome.isCancelled();
    }

    @Override
    public boolean isDone() {
        return outcome.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return outcome.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return outcome.get(timeout, unit);
    }
}
