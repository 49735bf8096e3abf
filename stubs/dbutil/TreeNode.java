// Stand-in for a node of the realtime database's transaction tree.
package dbutil;

import java.util.HashMap;
import java.util.Map;

public final class TreeNode {
    public final Map<String, TreeNode> children = new HashMap<>();
    public Object value;
}
