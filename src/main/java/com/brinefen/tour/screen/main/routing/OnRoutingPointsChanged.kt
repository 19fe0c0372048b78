/*
 * Any change to the routing points requests a new route.
 */
package com.brinefen.tour.screen.main.routing

import com.brinefen.tour.screen.main.routing.model.RoutingPoint

private fun RoutingViewModel.onRoutingPointsChanged(points: List<RoutingPoint>) {
    requestNewRoute()
}
