// Stand-in for the ads SDK's failure to append click signals to a URL.
package com.google.android.gms.internal.ads;

public class zzawp extends Exception {
}
