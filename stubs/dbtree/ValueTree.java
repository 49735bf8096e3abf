// Stand-in for the realtime database's tree of values (here the writes to make on disconnect), by path.
package dbtree;

public final class ValueTree {
    public ValueTree(int kind) {
    }
}
