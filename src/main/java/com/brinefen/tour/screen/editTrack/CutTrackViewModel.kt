/*
 * Loads the track points of one user activity, chosen by the id in saved state, and exposes them
 * with a loading flag and a slider range for a track-cutting screen. On creation, a coroutine in
 * viewModelScope sets loading, loads the points and rejects lists shorter than two. It then clears
 * loading and either publishes the points or logs the error and sends ShowError as a one-off
 * event.
 */
package com.brinefen.tour.screen.editTrack

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.repository.UserActivityRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import wb.AuthenticationRepository
import xl.TrackPreparation
import yf.BodyMeasurementRepository

class CutTrackViewModel(
    private val userActivityRepository: UserActivityRepository,
    private val trackPreparation: TrackPreparation,
    private val bodyMeasurementRepository: BodyMeasurementRepository,
    authenticationRepository: AuthenticationRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The id must be in saved state; if the key is missing or null, `!!` throws while the view
     * model is being constructed.
     */
    val activityId = savedStateHandle.get<Long>("KEY_ACTIVITY_ID")!!

    sealed class Event {
        data object Close : Event()
        data class ShowError(val throwable: Throwable) : Event()
    }

    /**
     * This is a rendezvous channel, so `send` suspends until a collector takes the event, and each
     * event reaches only one collector.
     */
    private val eventChannel = Channel<Event>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Null until loading succeeds; once set, the list always holds at least two points.
     */
    private val _trackPoints = MutableStateFlow<List<PointWithElevation>?>(null)
    val trackPoints = _trackPoints.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading

    /**
     * Starts as the pair 0f to 1f, and nothing in this class changes it.
     */
    private val _sliderRange = MutableStateFlow(Pair(0f, 1f))
    val sliderRange = _sliderRange

    /**
     * Read once at construction, so a later login change is not reflected here.
     */
    val isLoggedIn = authenticationRepository.isLoggedIn()

    init {
        viewModelScope.launch {
            _isLoading.value = true

            // `mapCatching` turns the `require` failure into a failed Result; for example, a
            // one-point list fails with "needs at least 2 points but was 1".
            userActivityRepository.dataSource.loadTrackPoints(activityId)
                .mapCatching { points ->
                    require(points.size >= 2) {
                        "User activity needs at least 2 points but was ${points.size}"
                    }
                    points
                }
                .also { _isLoading.value = false }
                .fold(
                    onSuccess = { _trackPoints.value = it },
                    onFailure = {
                        Timber.e(it, "Unable to load track points for %s", activityId)
                        eventChannel.send(Event.ShowError(it))
                    },
                )
        }
    }
}
