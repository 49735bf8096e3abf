// Stand-in for a Play services client connection step: failures go to its callbacks.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionStep {
    public Callbacks callbacks;

    public interface Callbacks {
        void onConnectionFailed(ConnectionResult result);
    }
}
