// Stand-in for a Play services client connection step: failures go to its callbacks o.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public final class L_2 {
    public Callbacks o;

    public interface Callbacks {
        void d(ConnectionResult result);
    }
}
