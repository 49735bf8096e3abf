package app.observer;

import androidx.lifecycle.Observer;

/**
 * Observes a loader's {@code LoaderInfo}: hands each delivered result on to its callback and
 * records that a result was delivered.
 */
public final class LoaderObserver implements Observer {
    public final Observer callback;
    public boolean delivered;

    public LoaderObserver(Observer callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object data) {
        this.callback.onChanged(data);
        this.delivered = true;
    }
}
