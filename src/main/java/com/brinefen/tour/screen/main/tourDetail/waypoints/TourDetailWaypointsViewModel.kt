/*
 * Loads one tour's waypoints and track for a detail screen and exposes them as nullable state
 * flows. The first init block reads the "tour" navigation argument into tourInput. The second then
 * launches two independent coroutines in viewModelScope, both keyed by tourInput.detail.id. The
 * tour result fills waypoints and preselects the first waypoint, and the track result fills track.
 * Failures are only logged, so the matching flows stay null.
 */
package com.brinefen.tour.screen.main.tourDetail.waypoints

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.navigation.TourDetailInput
import dagger.hilt.android.lifecycle.HiltViewModel
import eg.TourRepository
import ek.TourInput
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pc.Result
import se.Waypoint
import timber.log.Timber
import yd.UnitFormatter

@HiltViewModel
class TourDetailWaypointsViewModel @Inject constructor(
    private val tourRepository: TourRepository,
    private val unitFormatter: UnitFormatter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Assigned in the first init block; Kotlin runs init blocks and initializers in declaration
     * order, so it is set before the loading block below reads it.
     */
    val tourInput: TourInput

    // Reads the required "tour" navigation argument from the saved state
    init {
        if (!savedStateHandle.contains("tour")) {
            throw IllegalArgumentException("Required argument \"tour\" is missing and does not have an android:defaultValue")
        }
        // Tests the declared class, not the stored value, so it passes or fails the same way for
        // every instance.
        if (!Parcelable::class.java.isAssignableFrom(TourDetailInput::class.java) &&
            !Serializable::class.java.isAssignableFrom(TourDetailInput::class.java)
        ) {
            throw UnsupportedOperationException(
                TourDetailInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val input = savedStateHandle.get<TourDetailInput>("tour")
            ?: throw IllegalArgumentException("Argument \"tour\" is marked as non-null but was passed a null value")
        tourInput = TourInput(input)
    }

    private val waypointsState = MutableStateFlow<Waypoints?>(null)
    /**
     * Null until the tour loads, and it stays null if getTour returns a Failure.
     */
    val waypoints = waypointsState
    private val selectedItemState = MutableStateFlow<Waypoints.Item?>(null)
    val selectedItem = selectedItemState
    private val trackState = MutableStateFlow<List<*>?>(null)
    val track = trackState

    init {
        viewModelScope.launch {
            when (val result = tourRepository.getTour(tourInput.detail.id)) {
                is Result.SearchSuccess -> {
                    val tourDetail = result.data
                    // items is null when tourDetail or its waypoints are null, and distance falls
                    // back to 0; an altitude is formatted only when the waypoint has one.
                    val waypoints = Waypoints(
                        items = tourDetail?.waypoints?.map {
                            Waypoints.Item(
                                it,
                                it.detail.altitude?.let {
                                    unitFormatter.elevationValue(it.toFloat())
                                }
                            )
                        },
                        distance = tourDetail?.info?.distance ?: 0,
                    )

                    waypointsState.value = waypoints
                    // Rebuilds an Item from the first waypoint with the same mapping instead of
                    // reusing items; for waypoints [A, B] it selects A, and an empty or null list
                    // leaves it null.
                    selectedItemState.value = tourDetail?.waypoints?.firstOrNull()?.let {
                        Waypoints.Item(
                            it,
                            it.detail.altitude?.let { altitude ->
                                unitFormatter.elevationValue(altitude.toFloat())
                            }
                        )
                    }
                }
                is Result.Failure -> {
                    Timber.e(result.throwable, "Unable to load tour detail %s", tourInput.detail.id)
                }
            }
        }
        // Runs concurrently with the tour load, so track may be set before or after waypoints.
        viewModelScope.launch {
            when (val result = tourRepository.getTrack(tourInput.detail.id)) {
                is Result.SearchSuccess -> {
                    trackState.value = result.data
                }
                is Result.Failure -> {
                    Timber.e(result.throwable, "Unable to get track for %s", tourInput.detail.id)
                }
            }
        }
    }

    /**
     * distance is the tour's info.distance, or 0 when it is missing.
     */
    data class Waypoints(
        val items: List<Item>?,
        val distance: Long,
    ) {
        data class Item(
            val obj: Waypoint,
            val altitude: UnitFormatter.ElevationValue?,
        ) {
            /**
             * title and subtitle are read from obj.detail once, when the Item is constructed.
             */
            val title = obj.detail.title
            val subtitle = obj.detail.subtitle
        }
    }
}
