// Stand-in for the Play services API manager (GoogleApiManager).
package com.google.android.gms.common.api.internal;

public final class h {
    /** Reports a sign-out to the running API manager; none runs in this stand-in, so no client is told. */
    public static void a() {
    }
}
