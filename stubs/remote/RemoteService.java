// Stand-in for the Play services telemetry service proxy (IClientTelemetryService).
package remote;

import android.os.IBinder;

import com.google.android.gms.internal.base.StubProxy;

public final class RemoteService extends StubProxy {
    public RemoteService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
