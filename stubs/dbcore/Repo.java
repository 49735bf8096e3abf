// Stand-in for the realtime database repo as its deferred initialisation fills it.
package dbcore;

import dbconnection.RealtimeConnection;

import dbinfo.SnapshotHolder;

import dbplatform.MultiValue;

import dbsnapshot.ChildKey;
import dbsnapshot.Node;

import dbtree.ValueTree;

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
