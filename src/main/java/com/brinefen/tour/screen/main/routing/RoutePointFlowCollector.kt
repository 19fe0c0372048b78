/*
 * Copies latitude and longitude of each point into a Coordinate, keeping list order and size, and
 * forwards the new list downstream.
 */
package com.brinefen.tour.screen.main.routing

import coordinate.Coordinate
import kotlinx.coroutines.flow.FlowCollector
import map.MapGeometry

class RoutePointFlowCollector(
    private val downstream: FlowCollector<List<Coordinate>>,
) : FlowCollector<List<MapGeometry.Point>> {
    override suspend fun emit(value: List<MapGeometry.Point>) {
        downstream.emit(value.map { Coordinate(it.latitude, it.longitude) })
    }
}
