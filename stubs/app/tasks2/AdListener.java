// Stand-in for the ads SDK's ad listener binder.
package app.tasks2;

import android.os.RemoteException;

public interface AdListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
