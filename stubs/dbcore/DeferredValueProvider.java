// Stand-in for the provider of the existing values that deferred server values are resolved against.
package dbcore;

public final class DeferredValueProvider {
    public DeferredValueProvider(SyncTree tree, Path path) {
    }
}
