// Stand-in for the ads SDK's collected signals.
package com.google.android.gms.internal.ads;

public final class zzdpx {
}
