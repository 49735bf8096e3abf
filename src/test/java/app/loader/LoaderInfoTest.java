/*
 * Exercises LoaderInfo, SignInLoader and LoaderViewModel under Robolectric. A load starts when an
 * observer is attached, runs on a background executor, and reaches the observer only once the main
 * looper is idled. Cancelling a load before it runs holds back the next load until the
 * cancellation is delivered. Cancelling after it runs, or clearing the model, keeps the result
 * from the observer.
 */
package app.loader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.async.BackgroundTask;
import app.observer.LoaderObserver;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signin.CompositeHandler;
import signin.SignInLoader;

@RunWith(RobolectricTestRunner.class)
public class LoaderInfoTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own loader,
     * LoaderInfo, observer and model.
     */
    private final SignInLoader loader = new SignInLoader();
    private final LoaderInfo info = new LoaderInfo(loader);
    private final LoaderObserver observer = new LoaderObserver(new CompositeHandler(0));
    /**
     * The model comes from LoaderViewModel.FACTORY and is cast to LoaderViewModel.
     */
    private final LoaderViewModel model = (LoaderViewModel) LoaderViewModel.FACTORY.b(LoaderViewModel.class);

    /** Starts the load (LoaderInfo.onActive) and waits until the executor has run it. */
    private BackgroundTask start() throws Exception {
        info.observer = observer;
        info.observeForever(observer);
        BackgroundTask task = loader.task;
        // Waiting on the future with a 5 second limit makes a load that never runs end the test
        // rather than hang it.
        task.future.get(5, TimeUnit.SECONDS);
        return task;
    }

    @Test
    public void loadRunsOnTheExecutorAndReachesTheObserverOnTheMainThread() throws Exception {
        // Puts info straight into the model's array and bumps size, so onCleared has an entry to
        // tear down.
        model.loaderInfos.values[model.loaderInfos.size++] = info;
        BackgroundTask task = start();
        // The background run is done, yet nothing is delivered until the main looper is idled.
        assertFalse(observer.delivered);
        shadowOf(getMainLooper()).idle();
        assertTrue(observer.delivered);
        assertNull(loader.task);
        // After delivery the loader no longer holds a task, and the finished task reports state 3.
        assertEquals(3, task.state);

        // onCleared removes the observer, drops the loader's listener, resets the loader and
        // empties the array to size 0.
        model.onCleared();
        assertFalse(info.hasObservers());
        assertNull(loader.listener);
        assertTrue(loader.reset);
        assertEquals(0, model.loaderInfos.size);
    }

    @Test
    public void cancelledOrClearedLoadsAreNotDelivered() throws Exception {
        // a load cancelled before it ran: the next one waits until the cancellation is delivered
        BackgroundTask pending = loader.task = new BackgroundTask(loader);
        // A task that has not run can be cancelled: cancelLoad returns true and moves it to
        // cancellingTask.
        assertTrue(loader.cancelLoad());
        assertSame(pending, loader.cancellingTask);
        info.observer = observer;
        info.observeForever(observer);
        BackgroundTask next = loader.task;
        // Attaching the observer starts a new task, but it stays at state 1 while the cancellation
        // is still pending.
        assertEquals(1, next.state);
        shadowOf(getMainLooper()).idle();
        // Idling delivers the cancellation, clears cancellingTask and lets the waiting task run.
        assertNull(loader.cancellingTask);
        next.future.get(5, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
        assertTrue(observer.delivered);

        // a load cancelled after it ran, before its result reached the main thread
        SignInLoader other = new SignInLoader();
        LoaderObserver late = new LoaderObserver(null);
        new LoaderInfo(other).observeForever(late);
        other.task.future.get(5, TimeUnit.SECONDS);
        // Once the run has finished, cancelLoad returns false, yet the result is still withheld
        // from the observer after idling.
        assertFalse(other.cancelLoad());
        shadowOf(getMainLooper()).idle();
        assertFalse(late.delivered);
    }

    @Test
    public void clearingTheModelAbandonsARunningLoad() throws Exception {
        model.loaderInfos.values[model.loaderInfos.size++] = info;
        start();
        // Clearing before the main looper is idled means the finished result is never delivered,
        // and the loader ends up stopped with no listener.
        model.onCleared();
        shadowOf(getMainLooper()).idle();
        assertFalse(observer.delivered);
        assertNull(loader.listener);
        assertFalse(loader.started);
    }
}
