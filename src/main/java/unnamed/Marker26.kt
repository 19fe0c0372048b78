/*
 * Marker interface with no members, annotated with InterfaceMarker.
 */
package unnamed

@InterfaceMarker
interface Marker26
