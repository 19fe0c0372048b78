/*
 * Bundles routing statistics, elevation graph data, points, warnings and optional surface and way
 * type lists.
 */
package unnamed

data class RoutingPathModel(
    val routingResultStatistics: RoutingResultStatistics,
    val elevationGraphItems: ElevationGraphData,
    val points: ArrayList<Any>,
    val warnings: List<Any?>,
    val surfaceInfo: List<Any?>?,
    val wayType: List<Any?>?,
)
