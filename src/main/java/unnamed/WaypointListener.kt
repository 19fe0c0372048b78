/*
 * Marker interface that adds nothing beyond q50, under this name.
 */
package unnamed

interface WaypointListener : q50
