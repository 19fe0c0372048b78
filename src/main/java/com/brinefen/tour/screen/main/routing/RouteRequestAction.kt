/*
 * Builds the routing screen state from one route of a directions response and publishes it through
 * the view model's flows. run derives summary numbers, map points and cumulative-distance
 * elevation entries, then percentage bars for way types and surfaces, each sorted by its own
 * comparator. It emits the points to routeResultState, then the loaded state to routeState, and
 * finally, for a successful response with at least two routes, the second route's points to
 * pendingState.
 */
package com.brinefen.tour.screen.main.routing

import android.graphics.Color
import com.brinefen.tour.view.ElevationGraphView
import directions.RouteResponse
import geo.GeoPoint
import geometry.GeoMath
import map.MapGeometry
import state.LoadState
import state.Outcome
import text.TextResource
import kotlin.math.roundToInt

class RouteRequestAction(
    private val model: RoutingViewModel,
    private val route: RouteResponse.Route,
    private val result: Outcome<RouteResponse>,
) {

    suspend fun run() {

        // Minimum and maximum altitude form the "min - max" description. In the statistics below,
        // a distance of 12345.0 becomes 12 km, and a duration of 600 with fitness factor 1.5
        // becomes 900.
        val startAddressText = model.unitFormatter.formatAltitude(route.minAltitude).value
        val endAddressText = model.unitFormatter.formatAltitude(route.maxAltitude).formatted()

        // Time, ascent and descent are rounded to whole units. Only the time is scaled by the
        // fitness factor.
        val routeState = RoutingViewModel.RoutingState.RoutingResultStatistics(
            time = (
                    route.duration
                            * model.getFitnessFactor(model.fitnessLevel.value)
                    ).roundToInt(),
            distanceInKm = (route.distance / 1000).roundToInt(),
            description = TextResource.LocalizedText("$startAddressText - $endAddressText"),
            ascent = route.ascent.roundToInt(),
            descent = route.descent.roundToInt()
        )

        // routeGraph gets one map point and newElevationData one chart entry per route point, both
        // in route order.
        val routeGraph = mutableListOf<MapGeometry.Point>()
        val newElevationData = mutableListOf<ElevationGraphView.Entry>()
        // Running sum of segment lengths, used as each chart entry's x value; the first point
        // stays at 0.
        var distance = 0f
        var lastPlot: GeoPoint? = null
        route.points.forEachIndexed { index, plot ->
            routeGraph += MapGeometry.Point(plot.latitude, plot.longitude, null)
            // Each segment is measured from both positions and altitudes, so points A, B and C sit
            // at 0, |AB| and |AB|+|BC|.
            distance +=
                lastPlot?.let { last ->
                    GeoMath.distanceBetween(
                        last.latitude,
                        last.longitude,
                        last.altitude,
                        plot.latitude,
                        plot.longitude,
                        plot.altitude
                    ).toFloat()
                } ?: 0f
            // A point without altitude is plotted at 0, and the entry carries the point's index.
            newElevationData += ElevationGraphView.Entry(
                distance,
                plot.altitude ?: 0f,
                null,
                index
            )
            lastPlot = plot
        }

        // Null when the response has no way type details. Each section pairs a way type with a
        // length, and its fill is its share of the summed length: lengths 300 and 700 give 0.3 and
        // 0.7, shown as "30%" and "70%".
        val routeDetailSteepness = route.details.wayTypes?.sections?.let { steepnessSections ->
            val totalElevationLength =
                steepnessSections.fold(0.0) { acc, section -> acc + section.second.toFloat() }
                    .toFloat()
            steepnessSections
                .sortedWith(WayTypeOrder())
                .map { section ->
                    val value = section.second.toFloat() / totalElevationLength
                    // If all lengths sum to zero, 0/0 gives NaN; the percent text is then empty
                    // while fillFactor stays NaN.
                    val percent =
                        if (value.isNaN()) TextResource.LocalizedText("")
                        else TextResource.LocalizedText((value * 100).roundToInt().toString() + "%")

                    // The label is the type's string resource, a space, and its formatted length
                    // in parentheses.
                    val label = TextResource.Joined(" ", listOf(
                        TextResource.Resource(section.first.labelRes),
                        TextResource.LocalizedText("(" + model.unitFormatter.formatDistance(section.second).formatted() + ")"))
                    )

                    RoutingViewModel.RoutingState.StatisticsLineInfo(
                        fillFactor = value,
                        percent = percent,
                        label = label,
                        // Colour per way type, by declaration order
                        color = Color.parseColor(
                            when (section.first.ordinal) {
                                // Any ordinal outside 0..14 throws NoWhenBranchMatchedException,
                                // so each added way type needs a branch here.
                                0, 2, 7, 8, 11 -> "#4C4C4C"
                                1, 4, 5, 12 -> "#884B15"
                                3, 10 -> "#6B7581"
                                6 -> "#79AD41"
                                9 -> "#E8D4A2"
                                13 -> "#ABD4EC"
                                14 -> "#CCCCCC"
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )
                    )
                }
        }

        // Same computation as the way type bars, over surface sections with their own order and
        // colours; null when there are no surface details.
        val statisticsLines = route.details.surfaces?.sections?.let { surface ->
            val totalSurfaceLength =
                surface.fold(0.0) { acc, section -> acc + section.second.toFloat() }
                    .toFloat()
            return@let surface
                .sortedWith(SurfaceOrder())
                .map { section ->
                    val value = section.second.toFloat() / totalSurfaceLength
                    val percent =
                        if (value.isNaN()) TextResource.LocalizedText("")
                        else TextResource.LocalizedText((value * 100).roundToInt().toString() + "%")

                    val label = TextResource.Joined(" ", listOf(
                        TextResource.Resource(section.first.labelRes),
                        TextResource.LocalizedText("(" + model.unitFormatter.formatDistance(section.second).formatted() + ")"))
                    )

                    RoutingViewModel.RoutingState.StatisticsLineInfo(
                        fillFactor = value,
                        percent = percent,
                        label = label,
                        // Colour per surface type, by declaration order
                        color = Color.parseColor(
                            when (section.first.ordinal) {
                                // Any ordinal outside 0..15 throws, so each added surface type
                                // needs a branch.
                                0 -> "#fa9b35"
                                1 -> "#E68A5C"
                                2 -> "#f6da3c"
                                3, 4, 13, 14 -> "#eae933"
                                5, 6, 7, 9, 10, 11 -> "#fa9b35"
                                8 -> "#496789"
                                12 -> "#4A90E2"
                                15 -> "#CCCCCC"
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )
                    )
                }
        }

        // Warnings are sorted with WarningOrder before they go into the state.
        val newState = RoutingViewModel.RoutingState(
            routingStatistics = routeState,
            elevationChart = newElevationData,
            routePoints = routeGraph,
            warnings = route.warnings
                .sortedWith(WarningOrder()),
            steepness = routeDetailSteepness,
            surfaceTypes = statisticsLines
        )

        // The point list is emitted before the loaded state; each emit suspends in turn, in this
        // order.
        model.routeResultState.emit(routeGraph)
        model.routeState.emit(LoadState.Loaded(newState))

        // Only a successful response is checked. The route at index 1 goes to pendingState, and
        // with fewer than two routes nothing is emitted.
        if (result is Outcome.Success) {
            val nodes = result.value.routes
            if (nodes.size >= 2) {
                model.pendingState.emit(
                    nodes[1].points
                    .map { MapGeometry.Point(it.latitude, it.longitude, null) }
                )
            }
        }
    }

}
