// Stand-in for the realtime database's tree of values (here the writes to make on disconnect), by path.
package dbtree;

import java.util.HashMap;
import java.util.Map;

public final class ValueTree {
    public final int kind;
    public final Map<String, Object> values = new HashMap<>();

    public ValueTree(int kind) {
        this.kind = kind;
    }
}
