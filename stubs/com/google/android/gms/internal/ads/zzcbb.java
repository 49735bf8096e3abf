// Stand-in for the ads SDK's app settings: the settings JSON and when it was last updated.
package com.google.android.gms.internal.ads;

public final class zzcbb {
    private final String json;
    private final long lastUpdateMs;

    public zzcbb(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }

    public long zza() {
        return lastUpdateMs;
    }

    public String zzc() {
        return json;
    }
}
