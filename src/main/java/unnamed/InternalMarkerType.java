/*
 * Empty package-private interface carrying the TypeMarker annotation; it declares no members.
 */
package unnamed;

@TypeMarker
interface InternalMarkerType {
}
