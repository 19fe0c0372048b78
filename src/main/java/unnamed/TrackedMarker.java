/*
 * Package-private marker interface with no members, carrying the scoped annotation.
 */
package unnamed;

@ScopedAnnotation
interface TrackedMarker {
}
