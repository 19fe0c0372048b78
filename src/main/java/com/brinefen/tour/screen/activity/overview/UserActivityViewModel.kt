/*
 * Holds state for the activity overview: a selection set, refresh and loading flags, a pending
 * navigation action and a buffered stream of page requests. The public activities flag combines
 * selection and refreshing. It is true whenever anything is selected or a refresh is running, and
 * it starts as false.
 */
package com.brinefen.tour.screen.activity.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authentication.AuthenticationRepository
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.UserActivityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import formatting.UnitFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import snapshots.MapTrackSnapshotter
import snapshotting.TrackSnapshotter
import tours.TourRepository
import usagetracking.UsageTracker

@HiltViewModel
class UserActivityViewModel @Inject constructor(
    private val userActivityRepository: UserActivityRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val tourRepository: TourRepository,
    private val unitFormatter: UnitFormatter,
    mapTrackSnapshotter: MapTrackSnapshotter,
    private val usageTracker: UsageTracker
) : ViewModel() {
    private val mapTrackSnapshotter: TrackSnapshotter = mapTrackSnapshotter

    private var pageSize: Int = 6

    sealed class UserActivityAction {
        data class NavigateToDetail(val identifier: UserActivityIdentifier) : UserActivityAction()
        /**
         * SetSelection is not a data class, so two SetSelection actions are equal only if they are
         * the same instance.
         */
        class SetSelection(val identifier: Set<UserActivityIdentifier>) : UserActivityAction()
    }

    /**
     * With subscribers present, up to 20 page requests can wait in the buffer before emit suspends
     * or tryEmit fails; with no subscribers, emissions are dropped.
     */
    private val pageRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 20)
    private val isLoading = MutableStateFlow(false)
    val loadingState = isLoading

    /**
     * Only assigning a new set triggers the combine below; adding to the held set in place leaves
     * the StateFlow value equal, so nothing is emitted.
     */
    private val selectedActivities = MutableStateFlow(mutableSetOf<UserActivityIdentifier>())
    private val isRefreshing = MutableStateFlow(false)

    val activities: StateFlow<Boolean> = combine(
        selectedActivities,
        isRefreshing
    ) { selected, refreshing ->
        selected.isNotEmpty() || refreshing
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val pendingNavigation = MutableStateFlow<UserActivityViewModel.UserActivityAction?>(null)

    private val pagingRequests = pageRequests

}
