/*
 * For each coordinate list, awaits the view model's coordinate detail lookup and emits the result
 * downstream, so upstream lists are handled one at a time, in order.
 */
package com.brinefen.tour.screen.main.routing

import coordinate.Coordinate
import coordinate.CoordinateDetails
import kotlinx.coroutines.flow.FlowCollector

class RouteStatsFlowCollector(
    private val downstream: FlowCollector<List<CoordinateDetails>>,
    private val model: RoutingViewModel,
) : FlowCollector<List<Coordinate>> {
    override suspend fun emit(value: List<Coordinate>) {
        model.coordinateDetailsLookup.lookup(value)
            .also { downstream.emit(it) }
    }
}
