/*
 * Summary callback that accepts every routing summary and does nothing.
 */
package com.brinefen.tour.feature.routing

internal object RoutingFragmentNoOpHandler : (RoutingViewModel.RoutingSummary) -> Unit {
    override fun invoke(summary: RoutingViewModel.RoutingSummary) {
        // No-op
    }
}
