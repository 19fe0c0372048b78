/*
 * Any change to the routing type requests a new route.
 */
package com.brinefen.tour.screen.main.routing

private fun RoutingViewModel.onRoutingTypeChanged(type: RoutingType) {
    requestNewRoute()
}
