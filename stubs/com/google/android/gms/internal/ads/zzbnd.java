// Stand-in for the ads SDK's initialization-complete listener binder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface zzbnd {
    void zzb(List adapterStatuses) throws RemoteException;
}
