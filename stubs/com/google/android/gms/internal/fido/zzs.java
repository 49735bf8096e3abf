// Stand-in for the FIDO2 service of Play services, reached through zzp.getService().
package com.google.android.gms.internal.fido;

import fidooptions.FidoRequestOptions;
import fidotask.TaskUtil;

public interface zzs {
    void zzc(TaskUtil callback, FidoRequestOptions options);
}
