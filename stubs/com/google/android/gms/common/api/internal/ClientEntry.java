// Stand-in for the Play services API manager's entry for one client: runs the operations queued for it.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

import java.util.ArrayDeque;

public final class ClientEntry {
    public Api.Client client;
    public final ArrayDeque<ApiMethodImpl> queued = new ArrayDeque<>();

    /** The client has connected: runs the queued operations on it. */
    public void onConnected() {
        while (!queued.isEmpty()) {
            queued.poll().doExecute(client);
        }
    }
}
