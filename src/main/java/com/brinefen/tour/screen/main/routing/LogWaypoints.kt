/*
 * Logs all waypoints, then stores the name of the last waypoint that has one as the selected
 * point.
 */
package com.brinefen.tour.screen.main.routing

import com.brinefen.tour.screen.main.routing.model.RoutingPoint
import com.brinefen.tour.screen.main.routing.model.name
import kotlinx.coroutines.flow.update
import timber.log.Timber

private fun RoutingViewModel.logWaypoints(waypoints: List<RoutingPoint>) {
    Timber.d("Waypoints: %s", waypoints.joinToString(", "))
    selectedPointState.update {
        // This is null when no waypoint has a name.
        waypoints.lastOrNull { it.name() != null }?.name()
    }
}
