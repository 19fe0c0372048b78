/*
 * Any change to the round-trip setting requests a new route.
 */
package com.brinefen.tour.screen.main.routing

private fun RoutingViewModel.onRoundTripChanged(enabled: Boolean) {
    requestNewRoute()
}
