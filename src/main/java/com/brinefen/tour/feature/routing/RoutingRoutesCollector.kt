package com.brinefen.tour.feature.routing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import waypoints.WaypointId

/**
 * Collect routes and add waypoints to map.
 */
internal suspend fun RoutingFragment.collectRoutes(input: Flow<List<WaypointId>>) {
    // Pins are rebuilt only from the newest waypoint list.
    input.collectLatest { updateRoutePins(it) }
}
