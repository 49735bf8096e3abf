// Stand-in for a Play services API callback type that AdOverlayLauncher implements; no member of it is used.
package com.google.android.gms.common.api.internal;

public interface t_2 {
}
