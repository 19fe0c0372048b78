/*
 * Empty marker interface tagged with InterfaceMarker; it declares no members.
 */
package unnamed

@InterfaceMarker
interface AnnotatedMarker5
