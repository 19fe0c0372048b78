/*
 * Generic interface with no members, carrying the NodeScope and NodeMarker annotations.
 */
package unnamed;

@NodeScope
@NodeMarker
public interface TreeNode<N> {
}
