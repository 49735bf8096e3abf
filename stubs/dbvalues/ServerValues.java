// Stand-in for the realtime database's server values: {".sv": "timestamp"} placeholders get the clock's time.
package dbvalues;

import dbcore.CompoundWrite;
import dbcore.DeferredValueProvider;
import dbcore.Path;
import dbcore.SyncTree;

import dbsnapshot.Node;

import java.util.HashMap;
import java.util.Map;
import java.util.function.LongSupplier;

public final class ServerValues {
    private ServerValues() {
    }

    public static HashMap generateServerValues(LongSupplier clock) {
        HashMap values = new HashMap();
        values.put("timestamp", clock.getAsLong());
        return values;
    }

    public static Node resolveDeferredNode(Node node, DeferredValueProvider existing, HashMap serverValues) {
        return new Node(resolve(node.getValue(true), serverValues));
    }

    public static CompoundWrite resolveDeferredMerge(CompoundWrite merge, SyncTree tree, Path path, HashMap serverValues) {
        Map<String, Object> children = merge.toValueMap();
        for (Map.Entry<String, Object> child : children.entrySet()) {
            child.setValue(resolve(child.getValue(), serverValues));
        }
        return new CompoundWrite(children);
    }

    private static Object resolve(Object value, Map serverValues) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = (Map<String, Object>) value;
        if (map.size() == 1 && map.containsKey(".sv")) {
            // Only a placeholder naming a key is looked up here, so an increment placeholder gives
            // null, unlike the database, which resolves increments.
            return serverValues.get(map.get(".sv"));
        }
        Map<String, Object> resolved = new HashMap<>();
        for (Map.Entry<String, Object> child : map.entrySet()) {
            resolved.put(child.getKey(), resolve(child.getValue(), serverValues));
        }
        return resolved;
    }
}
