// Stand-in for the ads SDK's initializer used when no ad service is present; DispatchRunnable kind 2 reports it done, with no adapters.
package app.tasks;

import com.google.android.gms.internal.ads.zzbnd;

public final class InitializerStub {
    public zzbnd callback;
}
