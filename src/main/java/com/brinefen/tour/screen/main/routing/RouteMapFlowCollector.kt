/*
 * Converts each emitted point list into one bounding box by feeding every point's latitude and
 * longitude to a BoundsBuilder.
 */
package com.brinefen.tour.screen.main.routing

import bounds.BoundsBuilder
import kotlinx.coroutines.flow.FlowCollector
import map.MapBounds
import map.MapGeometry

class RouteMapFlowCollector(private val downstream: FlowCollector<MapBounds.Area.Box>) :
    FlowCollector<List<MapGeometry.Point>> {
    override suspend fun emit(value: List<MapGeometry.Point>) {
        // A fresh builder per emission keeps each box independent of earlier lists.
        val latLngBounds = BoundsBuilder()
        value.forEach {
            latLngBounds.include(it.latitude, it.longitude)
        }

        downstream.emit(latLngBounds.build())
    }
}
