/*
 * Empty marker interface that declares no members, so implementers must provide nothing.
 */
package unnamed;

public interface SyncTarget {
}
