// Stand-in for the provider of the existing values that deferred server values are resolved against.
package dbcore;

public final class DeferredValueProvider {
    public final SyncTree tree;
    public final Path path;

    public DeferredValueProvider(SyncTree tree, Path path) {
        this.tree = tree;
        this.path = path;
    }
}
