/*
 * Marker interface with no members; it declares nothing for implementers.
 */
package unnamed;

interface EmptyMarker7 {
}
