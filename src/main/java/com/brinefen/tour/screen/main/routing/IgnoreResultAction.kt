/*
 * A shared no-op handler for RoutingEvent results, for callers that must pass an action but want
 * none.
 */
package com.brinefen.tour.screen.main.routing

object IgnoreResultAction : ((RoutingViewModel.RoutingEvent) -> Unit) {
    override fun invoke(result: RoutingViewModel.RoutingEvent) {
        return // do nothing
    }
}
