// Stand-in for the holder of a local snapshot (the ".info" data).
package dbinfo;

import dbsnapshot.Node;

public final class SnapshotHolder {
    public Node root;
}
