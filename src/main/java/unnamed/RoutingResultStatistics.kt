// Written from its callers (RoutingPathModel's first field; RouteChartMapper builds it from a computed route as
// ascent, duration, the altitude range's text, distance and descent, and the older routing screen names the same
// fields): the figures of a planned route.
package unnamed

data class RoutingResultStatistics(
    val ascent: Int,
    val duration: Int,
    val altitudeMinMax: OverlayTitle,
    val distance: Int,
    val descent: Int,
)
