package unnamed

import kotlin.time.Duration

/**
 * Written from its caller (RoutePlanner.fetchRoutes, which maps each routed path to one): a computed route, its
 * points, length and ascent/descent in metres, duration, elevation bounds, warnings and the length shares per road
 * type and surface (null when the response has none).
 */
data class RoutingResult(
    val points: List<LatLngAlt>,
    val length: Float,
    val ascent: Float,
    val descent: Float,
    val duration: Duration,
    val minElevation: Double,
    val maxElevation: Double,
    val warnings: List<RouteWarning>,
    val roadTreasures: List<WeightedValue<HighwayType>>?,
    val surfaceTreasures: List<WeightedValue<RoadSurface>>?,
)

/** Written from RoutePlanner's mapping of the path's flags: what a route warns of. */
enum class RouteWarning { HasSteepIncline, HasSteepDecline, HasDifficultSections, HasPrivateAccess }

/** Written from RoutePlanner's mapping of the path's details: one key with its share. */
data class WeightedValue<T>(val value: T, val weight: Float)

