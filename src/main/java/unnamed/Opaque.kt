/*
 * Empty marker interface, tagged with TypeMarker, that declares no members.
 */
package unnamed

@TypeMarker
interface Opaque
