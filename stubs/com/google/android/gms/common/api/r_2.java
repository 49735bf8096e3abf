// Stand-in for a Play services API type that KindedHelper.resultOf takes; no member of it is used.
package com.google.android.gms.common.api;

public interface r_2 {
}
