/*
 * An empty interface with type parameter S; it declares no members.
 */
package unnamed;

public interface GenericTypeMarker<S> {}
