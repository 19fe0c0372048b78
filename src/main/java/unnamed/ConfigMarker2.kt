/*
 * Interface with no members, carrying the InterfaceMarker annotation.
 */
package unnamed

@InterfaceMarker
interface ConfigMarker2 {
}
