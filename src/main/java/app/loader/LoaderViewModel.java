/*
 * A ViewModel that owns the LoaderInfo entries in an IndexedArray. When cleared, it cancels each
 * loader, marks it abandoned, detaches its observer and unregisters it, then empties the array.
 */
package app.loader;

import androidx.lifecycle.ViewModel;

import app.collection.IndexedArray;
import app.misc.KindedHelper;
import app.observer.LoaderObserver;

import signin.SignInLoader;

public final class LoaderViewModel extends ViewModel {
    public static final KindedHelper FACTORY = new KindedHelper(28);
    public final IndexedArray loaderInfos = new IndexedArray();
    public boolean started = false;

    @Override
    public final void onCleared() {
        IndexedArray infos = this.loaderInfos;
        int count = infos.size;
        for (int i = 0; i < count; i++) {
            LoaderInfo loaderInfo = (LoaderInfo) infos.values[i];
            SignInLoader loader = loaderInfo.loader;
            loader.cancelLoad();
            boolean delivered = true;
            loader.abandoned = true;
            LoaderObserver observer = loaderInfo.observer;
            if (observer != null) {
                loaderInfo.removeObserver(observer);
                if (observer.delivered) {
                    // Calling getClass() throws NullPointerException if a delivered observer has a
                    // null callback.
                    observer.callback.getClass();
                }
            }
            // The loader must still name this LoaderInfo as its listener. With no listener it
            // throws IllegalStateException, and with another listener IllegalArgumentException,
            // stopping the clear part-way through.
            LoaderInfo listener = loader.listener;
            if (listener == null) {
                throw new IllegalStateException("No listener register");
            } else if (listener == loaderInfo) {
                loader.listener = null;
                if (observer != null && !observer.delivered) {
                    delivered = false;
                }
                // Puts the loader back into its reset, unstarted state.
                loader.reset = true;
                loader.started = false;
                loader.abandoned = false;
                loader.contentChanged = false;
            } else {
                throw new IllegalArgumentException("Attempting to unregister the wrong listener");
            }
        }
        int size = this.loaderInfos.size;
        Object[] values = this.loaderInfos.values;
        // Slots are nulled before size is zeroed, so the array keeps no references to the cleared
        // entries.
        for (int index = 0; index < size; index++) {
            values[index] = null;
        }
        this.loaderInfos.size = 0;
    }
}
