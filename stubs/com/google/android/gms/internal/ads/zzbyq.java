// Stand-in for the ads SDK's rewarded-ad load callback binder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbyq {
    void zze(int errorCode) throws RemoteException;
}
