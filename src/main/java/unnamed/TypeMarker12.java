/*
 * Generic interface with two type parameters and no members.
 */
package unnamed;

public interface TypeMarker12<T, V> {
}
