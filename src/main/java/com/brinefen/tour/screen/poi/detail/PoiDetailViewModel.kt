/*
 * Backs a POI detail screen. It reads its navigation arguments from the saved state, then derives
 * hot flows from the POI id: the POI itself, a map snapshot of its location, and one combined list
 * of details, related geo objects, comments and nearby tours. Every stateIn starts eagerly in
 * viewModelScope, so the flows run for the view model's whole life. A loader and an observer are
 * launched with this view model at construction, and navigation requests go out through the events
 * flow.
 */
package com.brinefen.tour.screen.poi.detail

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.navigation.GeoObjectIdentifier
import com.brinefen.usage_tracking.events.UsageTrackingEventPOI
import dagger.hilt.android.lifecycle.HiltViewModel
import pois.PoiRepository
import tours.TourRepository
import geomatcher.StatsUseCase
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tracking.UsageTracker
import poidetail.PoiDetailArgs
import poidetail.PoiDetailLoader
import poidetail.PoiDetailObserver
import snapshots.MapTrackSnapshotter
import units.UnitFormatter
import matching.MatchingRepository
import authstore.AuthenticationStore

@HiltViewModel
class PoiDetailViewModel @Inject constructor(
    val authenticationStore: AuthenticationStore,
    geoMatcherRelationRepository: StatsUseCase,
    val poiRepository: PoiRepository,
    val unitFormatter: UnitFormatter,
    val tourRepository: TourRepository,
    val usageTracker: UsageTracker,
    val mapTrackSnapshotter: MapTrackSnapshotter,
    val matchingRepository: MatchingRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * With no replay, events emitted while nothing collects are dropped. The extra buffer of 20
     * only lets emitters run ahead of slow collectors without suspending.
     */
    private val _events =
        MutableSharedFlow<Event>(extraBufferCapacity = 20)
    val events: SharedFlow<Event> = _events

    val args: PoiDetailArgs = run {
        // A missing "id" falls back to 0L, but an "id" stored as null throws. "source" must be
        // present and non-null, otherwise construction fails.
        val id: Long = if (savedStateHandle.contains("id")) {
            savedStateHandle.get<Long>("id")
                ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        } else {
            0L
        }
        if (!savedStateHandle.contains("source")) {
            throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(UsageTrackingEventPOI.Source::class.java) &&
            !Serializable::class.java.isAssignableFrom(UsageTrackingEventPOI.Source::class.java)
        ) {
            throw UnsupportedOperationException(
                UsageTrackingEventPOI.Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val source = savedStateHandle.get<UsageTrackingEventPOI.Source>("source")
            ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        PoiDetailArgs(source, id)
    }

    /**
     * Null emissions are dropped, so this state is null only until the first POI arrives and
     * afterwards always holds the latest one.
     */
    private val poi = poiRepository.poiStore.getPoi(args.id)
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val poiState = poi

    val state = poiState
        .filterNotNull()
        .map { poi -> poi.details }
        .map { details -> details.location }
        .distinctUntilChanged()
        .map { location -> mapTrackSnapshotter.snapshot(location) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * combine emits only after each of the four sources has emitted once. The nearby-tours source
     * starts as an empty list, so it never holds the others back. Items come in a fixed order: the
     * details (left out while the POI is still null), then geo objects, then comments newest
     * first, then tours.
     */
    val uiState = combine(
        poiState.map { poi -> poi?.details },
        geoMatcherRelationRepository.relationStore.getRelations(args.id)
            .map { relations -> relations.map { relation -> matchingRepository.getGeoObject(relation) } },
        poiRepository.commentStore.getComments(args.id)
            .map { comments -> comments.sortedByDescending { it.createdAt } },
        state.filterNotNull()
            .map { snapshot -> tourRepository.getToursNearby(snapshot) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList()),
    ) { details, geoObjects, comments, tours ->
        listOfNotNull(details) + geoObjects + comments + tours
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Both jobs run concurrently and are cancelled with viewModelScope when the view model is
        // cleared. Launch order does not fix the order in which their work happens.
        viewModelScope.launch { PoiDetailLoader(this@PoiDetailViewModel).load() }
        viewModelScope.launch { PoiDetailObserver(this@PoiDetailViewModel).observe() }
    }

    /**
     * One-off navigation requests, each carrying the id of the detail screen to open.
     */
    sealed class Event {
        data class OpenPoiDetail(val poiId: Long) : Event()
        data class OpenTourDetail(val tourId: Long) : Event()
        data class OpenGeoObjectDetail(val geoObjectIdentifier: GeoObjectIdentifier) : Event()
    }
}
