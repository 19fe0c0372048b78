/*
 * Removes the given waypoint through the fragment's view model, passing the raw value of its id.
 */
package com.brinefen.tour.feature.routing

import model.WaypointId

class RoutingFragmentRemoveWaypoint(
    private val fragment: RoutingFragment,
    private val waypointId: WaypointId,
) : () -> Boolean {
    override fun invoke(): Boolean {
        fragment.viewModel.removeWaypoint(waypointId.value)
        return true
    }
}
