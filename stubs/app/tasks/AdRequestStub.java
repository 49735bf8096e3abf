// Stand-in for the ads SDK's ad manager used when no ad service is present; DispatchRunnable kind 1 reports its failed load.
package app.tasks;

public final class AdRequestStub {
    public AdListener listener;
}
