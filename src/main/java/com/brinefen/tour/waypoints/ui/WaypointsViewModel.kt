/*
 * Turns one loaded WaypointsTrack into formatted waypoints, a selected waypoint, marked rows and a
 * list of point locations. A single-emission flow loads the track, and stateIn shares it with a 5
 * s WhileSubscribed grace, starting at null. It is combined with the unit formatter into items,
 * and the items are combined with selectedId to pick the selection. The two suspend loaders build
 * a WaypointsTrack from a recording or from a tour and return null when any piece is absent.
 */
package com.brinefen.tour.waypoints.ui

import androidx.lifecycle.viewModelScope
import unnamed.TourDetailRepository
import dagger.assisted.AssistedFactory
import unnamed.TourId
import unnamed.TourRepository
import androidx.lifecycle.ViewModel
import unnamed.UnitFormatterProvider
import unnamed.WaypointsTrack
import unnamed.loadWaypoints
import unnamed.toWaypoints
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.first
import unnamed.Waypoint
import unnamed.WaypointRow

class WaypointsViewModel(
    val sourceIdentifier: WaypointsSourceIdentifierParcelable,
    val waypointsRepository: TourRepository,
    val settings: UnitFormatterProvider,
    val api: TourDetailRepository,
) : ViewModel() {

    /**
     * Starts at null, which makes state fall back to the first item.
     */
    val selectedId = MutableStateFlow<String?>(null)

    val state: StateFlow<Waypoint?>

    val displayedItems: StateFlow<List<WaypointRow>>

    val events: kotlinx.coroutines.flow.Flow<List<unnamed.GeoLocation>>

    init {
        // Loading runs when sharing starts, and again if it restarts after more than 5 s without
        // subscribers.
        val trackFlow = flow { emit(loadWaypoints()) }
        val scope = this.viewModelScope
        val sharing = SharingStarted.WhileSubscribed(5_000)
        val track = trackFlow.stateIn(scope, sharing, null)
        val unitType = settings.formatter()
        // A track that has not loaded yet, or loaded as null, gives an empty list.
        val itemsFlow = combine(track, unitType) { loaded, formatter -> loaded?.toWaypoints(formatter) ?: emptyList() }
        val itemsScope = this.viewModelScope
        val emptyItems = emptyList<Waypoint>()
        val items = itemsFlow.stateIn(itemsScope, sharing, emptyItems)
        // With items [a, b], an id of "b" gives b, while null or an unknown id gives a, and an
        // empty list gives null.
        state = combine(items, selectedId) { all, id -> all.firstOrNull { it.id == id } ?: all.firstOrNull() }.stateIn(
            this.viewModelScope,
            sharing,
            null,
        )
        // The rows are matched by equality, so every item equal to the selected one is marked.
        displayedItems = combine(items, state) { all, selected -> all.map { WaypointRow(it, it == selected) } }.stateIn(
            this.viewModelScope,
            sharing,
            emptyList(),
        )
        // This flow is not itself shared, so each collector maps the shared track on its own.
        events = track.map { it?.points.orEmpty().map { point -> point.location } }
    }

    suspend fun loadWaypointsFromRecording(recordingId: Long): WaypointsTrack? {
        // A failed or empty recording lookup returns null before the waypoints are fetched, and
        // absent heart rates become an empty list.
        val recording = waypointsRepository.getRecording(recordingId).getOrNull() ?: return null
        val waypoints = waypointsRepository.getRecordingWaypoints(recordingId).getOrNull() ?: return null
        return WaypointsTrack(
            waypoints,
            recording.record.durationInSeconds,
            recording.heartRates ?: emptyList(),
        )
    }

    suspend fun loadWaypointsFromTour(tourId: Long): WaypointsTrack? {
        // Only the tour's current emission is taken, and a missing tour or missing points gives
        // null.
        val tourDetail = api.observeTour(TourId(tourId)).first()
        if (tourDetail != null) {
            val summary = tourDetail.summary
            val points = summary.points
            if (points != null) {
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
