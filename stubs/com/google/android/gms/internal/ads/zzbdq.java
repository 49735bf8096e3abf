// Stand-in for an ads SDK flag: it reads its default value.
package com.google.android.gms.internal.ads;

public final class zzbdq {
    public final Object defaultValue;

    public zzbdq(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
