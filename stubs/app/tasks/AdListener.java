// Stand-in for the ads SDK's ad listener binder.
package app.tasks;

import android.os.RemoteException;

public interface AdListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
