package app.observer;

import androidx.lifecycle.Observer;

import signin.CompositeHandler;

/**
 * Observes a loader's {@code LoaderInfo} for its callbacks and records that a result was delivered;
 * the callbacks hold no work for a finished load or a reset (LoaderViewModel.onCleared).
 */
public final class LoaderObserver implements Observer {
    public final CompositeHandler callback;
    public boolean delivered;

    /**
     * The callback is kept for the loader; this class never calls it.
     */
    public LoaderObserver(CompositeHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object data) {
        // The data is ignored; only the fact that onChanged ran is recorded.
        this.delivered = true;
    }
}
