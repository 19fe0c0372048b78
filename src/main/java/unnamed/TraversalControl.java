/*
 * Two signals for a traversal: SKIP and TERMINATE.
 */
package unnamed;

public enum TraversalControl {
    SKIP,
    TERMINATE
}
