/*
 * Marker interface with a nested Extended subtype adding no members.
 */
package unnamed

interface MarkerType {
    interface Extended : MarkerType
}
