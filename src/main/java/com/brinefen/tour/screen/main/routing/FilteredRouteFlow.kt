/*
 * Wraps an upstream flow of point lists so that every collection passes through
 * FilteredFlowCollector, which keeps empty lists from reaching the caller.
 */
package com.brinefen.tour.screen.main.routing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import map.MapGeometry

class FilteredRouteFlow(private val upstream: Flow<List<MapGeometry.Point>>) :
    Flow<List<MapGeometry.Point>> {
    override suspend fun collect(collector: FlowCollector<List<MapGeometry.Point>>) {
        upstream.collect(FilteredFlowCollector(collector))
    }
}
