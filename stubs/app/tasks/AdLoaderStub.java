// Stand-in for the ads SDK's ad loader used when no ad service is present: it loads no ad and reports a failed load.
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class AdLoaderStub {
    public Builder builder;

    /** Loads nothing: DispatchRunnable kind 0 tells the builder's listener that the load failed. */
    public void zzg(Object request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 0));
    }

    public static final class Builder {
        public AdListener listener;
    }
}
