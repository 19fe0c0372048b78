/*
 * Applies a finished waypoint drag to the view model. Once dragging stops, the waypoint with the
 * matching id gets the new position and is deselected, other waypoints stay as they are, and the
 * updated waypoint is then passed to onWaypointUpdatedInTour.
 */
package com.brinefen.tour.feature.routing

import androidx.lifecycle.viewModelScope
import geo.GeoPosition
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import map.feature.drag.DragHandler
import model.WaypointId

class RoutingFragmentWaypointCallback(
    private val fragment: RoutingFragment,
    private val waypointId: WaypointId,
) : DragHandler.WaypointLocationListener {
    override fun onLocationChanged(isDragging: Boolean, newGeoPosition: GeoPosition) {
        // Intermediate drag positions are ignored, so only the final drop changes state.
        if (isDragging) return

        val viewModel = fragment.viewModel
        viewModel.waypoints.update { oldWaypoints ->
            oldWaypoints.map {
                if (it.id == waypointId.value) {
                    val updated = it.copy(position = newGeoPosition, isSelected = false)
                    // The launch only schedules the tour update, so the list update finishes
                    // without waiting for it.
                    viewModel.viewModelScope.launch { viewModel.onWaypointUpdatedInTour(updated) }
                    updated
                } else {
                    it
                }
            }
        }
    }
}
