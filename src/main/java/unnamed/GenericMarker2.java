/*
 * Empty generic interface with two type parameters and no members.
 */
package unnamed;

public interface GenericMarker2<T, U> {
}
