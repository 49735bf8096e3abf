// Stand-in for the Play services API client (GoogleApiClient): every client made is kept in a.
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class o_2 {
    public static final Set<o_2> a = Collections.newSetFromMap(new WeakHashMap<o_2, Boolean>());

    public o_2() {
        synchronized (a) {
            a.add(this);
        }
    }
}
