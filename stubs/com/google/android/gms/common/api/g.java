// Stand-in for a connectable Play services client (Api.Client).
package com.google.android.gms.common.api;

public interface g extends b_2 {
    void disconnect(String reason);
}
