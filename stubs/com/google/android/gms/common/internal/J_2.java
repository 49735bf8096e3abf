// Stand-in for the Play services argument checks (Preconditions), under the name the files give it.
package com.google.android.gms.common.internal;

public final class J_2 {
    public static String e(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T i(T value) {
        return Preconditions.checkNotNull(value);
    }
}
