/*
 * Pairs a tour marker with an optional, untyped track list.
 */
package unnamed

data class MapContent(
    val marker: TourMarker,
    val track: List<Any?>?,
)
