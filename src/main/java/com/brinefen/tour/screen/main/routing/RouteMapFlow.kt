/*
 * Turns a flow of point lists into a flow of bounding boxes, one box per list, by collecting the
 * upstream through RouteMapFlowCollector.
 */
package com.brinefen.tour.screen.main.routing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import map.MapBounds
import map.MapGeometry

class RouteMapFlow(private val upstream: Flow<List<MapGeometry.Point>>) :
    Flow<MapBounds.Area.Box> {
    override suspend fun collect(collector: FlowCollector<MapBounds.Area.Box>) {
        upstream.collect(RouteMapFlowCollector(collector))
    }
}
