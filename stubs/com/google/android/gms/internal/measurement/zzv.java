// Stand-in for the measurement SDK's log sink interface (obfuscated): receives a level, a message and its arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {

    void zza(zzs level, String message, List args, boolean monitored, boolean useDefault);
}
