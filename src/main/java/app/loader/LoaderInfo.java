/*
 * A LiveData holder that ties one SignInLoader (id 0, no args) to an observer, in the AndroidX
 * loader style. The constructor claims the loader by registering itself as its listener. Becoming
 * active marks the loader started, clears its reset and abandoned flags, drains its semaphore,
 * cancels any earlier load and starts a new BackgroundTask. Becoming inactive only clears started.
 * setValue publishes a result and resets any pendingLoader.
 */
package app.loader;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.async.BackgroundTask;
import app.observer.LoaderObserver;
import text.TextHelper;

import signin.SignInLoader;

public final class LoaderInfo extends MutableLiveData {
    public final int id;
    public final Bundle args;
    public LoaderObserver observer;
    public final SignInLoader loader;
    public LifecycleOwner owner;
    public SignInLoader pendingLoader;

    public LoaderInfo(SignInLoader loader) {
        this.id = 0;
        this.args = null;
        this.loader = loader;
        this.pendingLoader = null;
        if (loader.listener != null) {
            // A loader can have only one LoaderInfo; a second constructor call on it throws.
            throw new IllegalStateException("There is already a listener registered");
        }
        loader.listener = this;
        loader.id = 0;
    }

    @Override
    public final void onActive() {
        this.loader.started = true;
        this.loader.reset = false;
        this.loader.abandoned = false;
        this.loader.semaphore.drainPermits();
        // The earlier load is cancelled before task is replaced with a fresh BackgroundTask.
        this.loader.cancelLoad();
        this.loader.task = new BackgroundTask(this.loader);
        this.loader.executePendingTask();
    }

    @Override
    public final void onInactive() {
        this.loader.started = false;
    }

    @Override
    public final void removeObserver(Observer observer) {
        super.removeObserver(observer);
        this.owner = null;
        this.observer = null;
    }

    public final void redeliverData() {
        LifecycleOwner owner = this.owner;
        LoaderObserver observer = this.observer;
        // Removing and observing again makes LiveData deliver its current value to the new
        // registration once the owner is active.
        if (owner != null && observer != null) {
            super.removeObserver(observer);
            observe(owner, observer);
        }
    }

    @Override
    public final void setValue(Object obj) {
        super.setValue(obj);
        // Whenever a result is set, a waiting pendingLoader is put into the reset state and
        // dropped.
        SignInLoader pending = this.pendingLoader;
        if (pending != null) {
            pending.reset = true;
            pending.started = false;
            pending.abandoned = false;
            pending.contentChanged = false;
            this.pendingLoader = null;
        }
    }

    @Override
    public final String toString() {
        // Produces text like "LoaderInfo{1a2b3c #0 : <loader description>}}".
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(this.id);
        sb.append(" : ");
        TextHelper.describe(sb, this.loader);
        sb.append("}}");
        return sb.toString();
    }
}
