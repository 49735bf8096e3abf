// Stand-in for a node of the realtime database's transaction tree.
package dbutil;

public final class TreeNode {
}
