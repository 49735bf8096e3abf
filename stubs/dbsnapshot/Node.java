// Stand-in for the realtime database's snapshot node: a value (a leaf or a Map of children).
package dbsnapshot;

public final class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue(boolean exportFormat) {
        return value;
    }
}
