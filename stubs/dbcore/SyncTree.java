// Stand-in for the realtime database's sync tree: the user writes applied locally, by path.
package dbcore;

import dblisten.ListenProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import dbsnapshot.Node;

import repo.TokenListener;

public final class SyncTree {
    public final Map<String, Object> values = new HashMap<>();
    public final Store store = new Store();

    public SyncTree(DatabaseConfig config, ListenProvider listenProvider, TokenListener listener) {
    }

    /** Applies an overwrite; returns the events it raises (none: nothing listens on this tree). */
    public List applyUserOverwrite(Path path, Node original, Node resolved, long writeId, boolean visible, boolean persist) {
        // writeId, visible and persist are ignored; the real tree records the pending write.
        values.put(path.path, resolved.getValue(true));
        return new ArrayList();
    }

    public List applyUserMerge(Path path, CompoundWrite resolved) {
        for (Map.Entry<String, Object> child : resolved.toValueMap().entrySet()) {
            values.put(path.path + "/" + child.getKey(), child.getValue());
        }
        return new ArrayList();
    }

    /** Runs a task on the tree's store. */
    public static final class Store {
        public Object run(Callable task) {
            try {
                return task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
