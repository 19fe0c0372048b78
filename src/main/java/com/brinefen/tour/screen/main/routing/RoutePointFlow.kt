/*
 * Maps a flow of map point lists to a flow of coordinate lists, with RoutePointFlowCollector
 * converting the elements on every collection.
 */
package com.brinefen.tour.screen.main.routing

import coordinate.Coordinate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import map.MapGeometry

class RoutePointFlow(private val upstream: Flow<List<MapGeometry.Point>>) :
    Flow<List<Coordinate>> {
    override suspend fun collect(collector: FlowCollector<List<Coordinate>>) {
        upstream.collect(RoutePointFlowCollector(collector))
    }
}
