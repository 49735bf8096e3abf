// Stand-in for the realtime database repo: filled by its deferred initialisation; runs tasks and keeps the active listens.
package dbcore;

import dbconnection.RealtimeConnection;

import dbinfo.SnapshotHolder;

import dbplatform.MultiValue;

import dbsnapshot.ChildKey;
import dbsnapshot.Node;

import dbtree.ValueTree;

import database.ListenerHandle;

import java.util.HashMap;
import java.util.Map;
import java.util.function.LongSupplier;

public final class Repo {
    public RepoInfo repoInfo;
    public DatabaseConfig config;
    public RealtimeConnection connection;
    public SnapshotHolder infoData;
    public ValueTree disconnectWrites;
    public MultiValue transactionTree;
    public SyncTree infoSyncTree;
    public SyncTree serverSyncTree;
    public final LongSupplier clock = System::currentTimeMillis;
    public long nextWriteId;
    public final MultiValue logger = new MultiValue("RepoOperation", null, null, 0);
    public final Map<String, ListenerHandle> listens = new HashMap<>();

    /**
     * Runs the task at once on the calling thread in this stub, unlike the repo, which queues it
     * on its run loop.
     */
    public void scheduleNow(Runnable task) {
        task.run();
    }

    /** Sets a child of the ".info" node. */
    public void updateInfo(ChildKey key, Object value) {
        Map<String, Object> info = new HashMap<>();
        Object current = infoData.root.getValue(true);
        if (current instanceof Map) {
            info.putAll((Map<String, Object>) current);
        }
        info.put(key.name, value);
        infoData.root = new Node(info);
    }
}
