/*
 * Joins the tree-node and node-link interfaces for nodes of type N into one type.
 */
package unnamed;

@NonNullByDefault
interface GraphNodeSet<N> extends TreeNode<N>, NodeLinks<N> {
}
