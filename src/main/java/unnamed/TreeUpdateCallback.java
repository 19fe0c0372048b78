/*
 * Callback contract with two operations: one updates a tree from two nodes, an int and a list, and
 * the other binds a value to a tagged holder.
 */
package unnamed;

import java.util.ArrayList;

public interface TreeUpdateCallback {
    void updateTree(TreeNode node, int i, ArrayList arrayList, TreeNode otherNode);

    void bindValue(TaggedHolder3 taggedHolder3, Object obj);
}
