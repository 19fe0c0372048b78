package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * paths can be JSON null, so callers must handle null as well as an empty list.
 */
@Serializable
data class RoutingResponse(
    val paths: List<Path>?,
) {
    /**
     * Written from its callers: the members RoutePlanner reads; the points' key and coordinates from
     * RoutingPathPointsSerializer and Vector3DoubleSerializer, "ascend"/"descend" from the older routing parser.
     * The keys flags, details, roadTypeWeights and surfaceWeights are RoutePlanner's property names: no file
     * shows their JSON keys.
     */
    @Serializable
    data class Path(
        val distance: Double,
        val time: Long,
        @SerialName("ascend") val ascent: Double,
        @SerialName("descend") val descent: Double,
        @SerialName("points") val geometry: Points,
        val flags: List<RouteFlag>,
        val details: Details,
    ) {
        @Serializable
        data class Points(
            val coordinates: List<@Serializable(with = Vector3DoubleSerializer::class) LatLngAlt>,
        )

        /** Length per road type and per surface key; either may be absent. */
        @Serializable
        data class Details(
            val roadTypeWeights: Map<String, Double>?,
            val surfaceWeights: Map<String, Double>?,
        )
    }
}
