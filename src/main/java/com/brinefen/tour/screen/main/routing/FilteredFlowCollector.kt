/*
 * Forwards each non-empty list of map points to the wrapped collector and silently drops empty
 * lists.
 */
package com.brinefen.tour.screen.main.routing

import kotlinx.coroutines.flow.FlowCollector
import map.MapGeometry

class FilteredFlowCollector(private val downstream: FlowCollector<List<MapGeometry.Point>>) :
    FlowCollector<List<MapGeometry.Point>> {
    override suspend fun emit(value: List<MapGeometry.Point>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
