/*
 * Supplies a paged list of one friend's user activities for the friendUserId argument read from
 * SavedStateHandle at construction. Each new pair of sort and filter values requests a fresh
 * paging flow from the repository. flatMapLatest cancels the previous flow, and cachedIn keeps the
 * result in viewModelScope so collectors share it.
 */
package com.brinefen.tour.screen.activity.friendOverview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import authentication.AuthenticationRepository
import com.brinefen.tour.repository.UserActivityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import flows.combineToPair
import formatting.UnitFormatter
import friendoverview.FriendsUserActivityOverviewArgs
import friends.FriendRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import snapshots.MapTrackSnapshotter
import snapshotting.TrackSnapshotter
import tours.TourRepository

@HiltViewModel
class FriendsUserActivityOverviewViewModel @Inject constructor(
    private val tourRepository: TourRepository,
    private val userActivityRepository: UserActivityRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val friendRepository: FriendRepository,

    private val unitFormatter: UnitFormatter,
    mapTrackSnapshotter: MapTrackSnapshotter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val mapTrackSnapshotter: TrackSnapshotter = mapTrackSnapshotter

    // Reads the required navigation argument; the value itself may be null.
    private val friendUser = run {
        // Only an absent key throws, and it throws while the view model is being constructed; a
        // key stored with a null value passes.
        if (!savedStateHandle.contains("friendUserId")) {
            throw IllegalArgumentException("Required argument \"friendUserId\" is missing and does not have an android:defaultValue")
        }
        FriendsUserActivityOverviewArgs(savedStateHandle.get<String>("friendUserId"))
    }

    /**
     * Read on every repository call inside flatMapLatest, so a new value applies from the next
     * sort or filter change.
     */
    private var pageSize: Int = 6

    /**
     * Both flows start at null, so the first collection queries the repository once with a null
     * sort and a null filter.
     */
    private val filterState = MutableStateFlow<UserActivityCategoryIdentifier?>(null)
    private val sortState = MutableStateFlow<UserActivitySortDirection?>(null)

    val tours = combineToPair(sortState, filterState)
        .flatMapLatest { (sortBy, filterBy) ->
            userActivityRepository.friendUserActivities(friendUser.friendUserId, pageSize, sortBy, filterBy)
        }.cachedIn(viewModelScope)
}
