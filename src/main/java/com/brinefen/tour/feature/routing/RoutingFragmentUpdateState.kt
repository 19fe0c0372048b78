/*
 * Sends the routing screen state as an event: the current route points while loading or while any
 * waypoint exists, otherwise Empty.
 */
package com.brinefen.tour.feature.routing

class RoutingFragmentUpdateState(
    private val fragment: RoutingFragment,
) : () -> Unit {
    override fun invoke() {
        val waypoints = fragment.viewModel.waypointCount.count
        val isLoading = fragment.viewModel.session.state().loading.value

        // Loading counts as non-empty, so zero waypoints during a load still sends Waypoints.
        if (isLoading || waypoints > 0) {
            fragment.viewModel.events.trySend(RoutingEvent.Waypoints(fragment.viewModel.routePoints.state.value))
        } else {
            fragment.viewModel.events.trySend(RoutingEvent.Empty)
        }
    }
}
