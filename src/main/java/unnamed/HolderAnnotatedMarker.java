/*
 * A package-private interface with no members that carries the MarkerHolder.Marker annotation.
 */
package unnamed;

@MarkerHolder.Marker
interface HolderAnnotatedMarker {
}
