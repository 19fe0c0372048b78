/*
 * Contravariant marker interface with no members, tagged with TypeMarker.
 */
package unnamed

@TypeMarker
interface Sink2<in T> {
}
