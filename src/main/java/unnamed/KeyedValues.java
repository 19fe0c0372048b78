/*
 * Declares a generic interface with two type parameters and no members, tagged with
 * InterfaceMarker.
 */
package unnamed;

@InterfaceMarker
interface KeyedValues<N, V> {}
