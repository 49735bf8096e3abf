// Stand-in for the realtime database's empty node.
package dbsnapshot;

public final class EmptyNode {
    public static final Node INSTANCE = new Node(null);

    private EmptyNode() {
    }
}
