// Stand-in for the task that applies a restored merge to the sync tree.
package dbcore;

import java.util.List;
import java.util.concurrent.Callable;

public final class MergeTask implements Callable<List> {
    private final SyncTree tree;
    private final Path path;
    private final CompoundWrite resolved;

    public MergeTask(SyncTree tree, Path path, CompoundWrite merge, long writeId, CompoundWrite resolved) {
        this.tree = tree;
        this.path = path;
        this.resolved = resolved;
    }

    @Override
    public List call() {
        return tree.applyUserMerge(path, resolved);
    }
}
