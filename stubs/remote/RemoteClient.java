// Stand-in for the Play services telemetry client; Play services binds it to the telemetry service.
package remote;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class RemoteClient extends BaseGmsClient<RemoteService> {
    protected RemoteClient(Context context, Looper looper) {
        super(context, looper, 270, null, null, null);
    }
}
