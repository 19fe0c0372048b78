/*
 * Turns a flow of coordinate lists into a flow of coordinate details; each collection wraps the
 * caller in RouteStatsFlowCollector, which queries the view model's lookup.
 */
package com.brinefen.tour.screen.main.routing

import coordinate.Coordinate
import coordinate.CoordinateDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RouteStatsFlow(
    private val upstream: Flow<List<Coordinate>>,
    private val model: RoutingViewModel,
) :
    Flow<List<CoordinateDetails>> {
    override suspend fun collect(collector: FlowCollector<List<CoordinateDetails>>) {
        upstream.collect(RouteStatsFlowCollector(collector, model))
    }

}
