// Stand-in for the realtime database's merge write: children by relative path.
package dbcore;

import java.util.HashMap;
import java.util.Map;

public final class CompoundWrite {
    private final Map<String, Object> children;

    public CompoundWrite(Map<String, Object> children) {
        this.children = children;
    }

    public Map<String, Object> toValueMap() {
        return new HashMap<>(children);
    }
}
