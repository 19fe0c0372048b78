/*
 * Reacts to a fitness level change. With a stored route, it rebuilds the route statistics from
 * that route and pushes them in a coroutine. Otherwise, it asks for a new route.
 */
package com.brinefen.tour.screen.main.routing

import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import resources.TextResource

private fun RoutingViewModel.onFitnessLevelChanged(level: RoutingFitnessLevel) {
    if (hasCalculatedRoute()) {
        if (currentRoute != null) {
            val currentRoute = currentRoute!!

            // The second statistic is the fitness factor times the route length over 1000,
            // rounded; for example, factor 1.5 and length 12000 give 18. The factor is read from
            // fitnessLevelState, not from the level argument.
            val statistics = (RoutingViewModel.getFitnessFactor(fitnessLevelState.value) * (currentRoute.routeLength / 1000).toFloat()).let {
                val altitudeRange = "${unitFormatter.formatElevation(currentRoute.minAltitude).value} - ${unitFormatter.formatElevation(currentRoute.maxAltitude).text}"
                RoutingViewModel.RoutingState.RoutingResultStatistics(
                    currentRoute.distance.roundToInt(),
                    it.roundToInt(),
                    TextResource.LocalizedText(altitudeRange),
                    currentRoute.ascent.roundToInt(),
                    currentRoute.descent.roundToInt(),
                )
            }

            val routeState = routeState.value.onSuccess {
                ContwisePoiUiState(routing = statistics)
            }
            // The update runs in a coroutine on viewModelScope.
            viewModelScope.launch { updateRouteStatistics(routeState) }
        } else {
            requestNewRoute()
        }
    } else {
        requestNewRoute()
    }
}
