// Stand-in for the ads SDK's flag list: the flags the files read, all off, as no flag service is present.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdz {
    public static final zzbdq zzlF = new zzbdq(Boolean.FALSE);
    public static final zzbdq zzew = new zzbdq(Boolean.FALSE);
    public static final zzbdq zzex = new zzbdq(Boolean.FALSE);

    private zzbdz() {
    }

    /** Loads the flags for the context; with no flag service there is nothing to load. */
    public static void zza(Context context) {
    }
}
