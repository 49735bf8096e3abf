// Stand-in for the FIDO2 Play services client: hands out the service it is bound to.
package com.google.android.gms.internal.fido;

public final class zzp {
    public final zzs service;

    public zzp(zzs service) {
        this.service = service;
    }

    public zzs getService() {
        return service;
    }
}
