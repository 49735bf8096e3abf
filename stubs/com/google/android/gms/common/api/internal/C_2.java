// Stand-in for the Play services API manager's entry for one client: runs the operations queued for it.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.g;

import java.util.ArrayDeque;

public final class C_2 {
    public g b;
    public final ArrayDeque<d> queued = new ArrayDeque<>();

    /** The client has connected: runs the queued operations on it. */
    public void e() {
        while (!queued.isEmpty()) {
            queued.poll().doExecute(b);
        }
    }
}
