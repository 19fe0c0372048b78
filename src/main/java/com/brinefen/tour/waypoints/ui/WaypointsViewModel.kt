package com.brinefen.tour.waypoints.ui

import androidx.lifecycle.viewModelScope
import unnamed.TourDetailRepository
import dagger.assisted.AssistedFactory
import unnamed.CombineTransform
import unnamed.CombinedFlow
import unnamed.EmptyList
import unnamed.FlowMapping
import unnamed.LocationFlow
import unnamed.MappedFlow
import unnamed.SelectionCombiner
import unnamed.SharingStrategies
import unnamed.StateFactory
import unnamed.StateFlowHolder
import unnamed.SuspendFlow
import unnamed.TourDetailSummary
import unnamed.TourId
import unnamed.TourRepository
import androidx.lifecycle.ViewModel
import unnamed.WaypointFunctions
import unnamed.WaypointsLoadBlock
import unnamed.WaypointsTrack
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.first

/**
 * create takes only the source identifier. The repositories and settings are supplied by
 * injection.
 */
class WaypointsViewModel(
    val sourceIdentifier: WaypointsSourceIdentifierParcelable,
    val waypointsRepository: TourRepository,
    val settings: LocationFlow,
    val api: TourDetailRepository,
) : ViewModel() {

    /**
     * Null until a waypoint is selected.
     */
    val selectedId = StateFactory.mutableState(null)

    val state: StateFlowHolder

    val displayedItems: StateFlowHolder

    val events: MappedFlow

    init {
        val loadBlock = WaypointsLoadBlock(this, null, 18.toByte())
        val trackFlow = SuspendFlow(loadBlock)
        val scope = this.viewModelScope
        val sharing = SharingStrategies.DEFAULT
        // Holds null until the load block emits a track.
        val track = trackFlow.stateIn(scope, sharing, null)
        val unitType = settings.observeUnitType()
        val itemsTransform = CombineTransform(3, null, 2.toByte())
        val itemsFlow = CombinedFlow(track, unitType, itemsTransform, 3.toByte())
        val itemsScope = this.viewModelScope
        val emptyItems = EmptyList.INSTANCE
        // Starts as an empty list, so subscribers never see null before the track arrives.
        val items = itemsFlow.stateIn(itemsScope, sharing, emptyItems)
        val selectionCombiner = SelectionCombiner(3, null, 1.toByte())
        // Recomputed whenever the items or the selected ID change. It is null before the first
        // combination.
        state = CombinedFlow(items, selectedId, selectionCombiner, 3.toByte()).stateIn(
            this.viewModelScope,
            sharing,
            null,
        )
        val displayedTransform = CombineTransform(3, null, 1.toByte())
        // Depends on state as well as items, so it follows each state change.
        displayedItems = CombinedFlow(items, state, displayedTransform, 3.toByte()).stateIn(
            this.viewModelScope,
            sharing,
            emptyItems,
        )
        // Events are derived from the track alone.
        events = FlowMapping.map(track, WaypointFunctions(14.toByte()))
    }

    suspend fun loadWaypointsFromRecording(recordingId: Long): WaypointsTrack? {
        // Returns null if the recording fails to load. Returns null if its waypoints fail to load,
        // checked after the recording.
        val recording = waypointsRepository.getRecording(recordingId).getOrNull() ?: return null
        val waypoints = waypointsRepository.getRecordingWaypoints(recordingId).getOrNull() ?: return null
        return WaypointsTrack(
            waypoints,
            recording.record.durationInSeconds,
            recording.heartRates ?: EmptyList.INSTANCE,
        )
    }

    suspend fun loadWaypointsFromTour(tourId: Long): WaypointsTrack? {
        // Uses only the first emission of observeTour. Returns null when there is no tour or the
        // summary has no points.
        val tourDetail = api.observeTour(TourId(tourId)).first() as TourDetailSummary?
        if (tourDetail != null) {
            val summary = tourDetail.summary
            val points = summary.points
            if (points != null) {
                // Widened to Long to match the WaypointsTrack built from a recording.
                val durationInSeconds = summary.durationInSeconds.toLong()
                val heartRates = tourDetail.heartRates
                return WaypointsTrack(points, durationInSeconds, heartRates)
            }
        }
        return null
    }

    @AssistedFactory
    interface WaypointsViewModelFactory {
        fun create(waypointsSourceIdentifier: WaypointsSourceIdentifierParcelable): WaypointsViewModel
    }
}
