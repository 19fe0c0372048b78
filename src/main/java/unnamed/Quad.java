/*
 * Marker type with four type parameters and no members.
 */
package unnamed;

public interface Quad<V1, V2, V3, U> {
}
