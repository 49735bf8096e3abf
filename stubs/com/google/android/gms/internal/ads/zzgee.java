// Stand-in for the ads SDK's future helpers: a future already done with a value.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class zzgee {
    private zzgee() {
    }

    public static Future<Object> zzh(Object value) {
        return CompletableFuture.completedFuture(value);
    }
}
