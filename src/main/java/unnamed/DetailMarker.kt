/*
 * Marker interface that extends ObservableMarker and adds no members of its own.
 */
package unnamed

interface DetailMarker : ObservableMarker
