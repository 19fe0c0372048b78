/*
 * Backs the user profile screen with flows built from the activity, stats-graph, authentication
 * and settings repositories, plus suspend lookups of activity titles and descriptions. Feed, stats
 * graph and activity list are forwarded unchanged. summary merges three sources, and
 * lastActivityFlow turns one recorded activity into formatted values. currentUser and connectInfo
 * start eagerly with a synchronous initial value, so their value is usable at once. Both activity
 * lookups share one in-memory cache.
 */
package com.brinefen.tour.screen.main.userProfile

import account.UserInfo
import activities.UserActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthenticationRepository
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.FirebaseRemoteConfigRepository
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.view.ElevationGraphView
import dagger.hilt.android.lifecycle.HiltViewModel
import favorites.FavoriteRepository
import feed.ActivityItem
import friends.FriendRepository
import friends.StatsGraphRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import offline.OfflineMapRepository
import pois.PoiRepository
import sv.i_2
import texts.TextResource
import tours.TourRepository
import tracking.UsageTracker
import units.UnitFormatter

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val userActivityRepository: UserActivityRepository,
    private val statsGraphRepository: StatsGraphRepository,
    val unitFormatter: UnitFormatter,
    private val friendRepository: FriendRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val tourRepository: TourRepository,
    private val favoriteRepository: FavoriteRepository,
    private val poiRepository: PoiRepository,
    private val offlineMapRepository: OfflineMapRepository,
    private val firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
    private val usageTracker: UsageTracker,
    authenticationRepository: AuthenticationRepository,
) : ViewModel() {

    /**
     * The initial value comes from currentUserInfo(), so value reflects the signed-in user before
     * userFlow emits anything.
     */
    private val currentUser: StateFlow<UserInfo?> = authenticationRepository.userFlow()
        .map { it?.userInfo }
        .stateIn(viewModelScope, SharingStarted.Eagerly, authenticationRepository.currentUserInfo()?.userInfo)

    /**
     * Shared by getActivityTitle and getActivityDescription. Only found activities are stored, and
     * entries are never removed while the view model lives.
     */
    private val activityCache = mutableMapOf<String, UserActivity>()

    data class ConnectInfo(val enabled: Boolean, val showBadge: Boolean)

    /**
     * Returns the title of the activity with the given ID, caching the activity after the first lookup.
     *
     * @param activityId The unique identifier of the activity.
     * @return The title of the activity, or null if it cannot be found.
     */
    suspend fun getActivityTitle(activityId: String?): String? {
        if (activityId == null) return null
        // A cached hit returns without calling the repository.
        activityCache[activityId]?.let { return it.title }

        // A null result is not cached, so asking again for a missing id calls the data source each
        // time.
        val activity = friendRepository.dataSource.getActivity(activityId)
        if (activity != null) {
            activityCache[activityId] = activity
            return activity.title
        }
        return null
    }

    /**
     * Returns the description of the activity with the given ID, caching the activity after the first lookup.
     *
     * @param activityId The unique identifier of the activity.
     * @return The description of the activity, or null if it cannot be found.
     */
    suspend fun getActivityDescription(activityId: String?): String? {
        if (activityId == null) return null
        // Because the cache is shared, an earlier title lookup makes this description lookup free,
        // and the reverse holds too.
        activityCache[activityId]?.let { return it.description }

        val activity = friendRepository.dataSource.getActivity(activityId)
        if (activity != null) {
            activityCache[activityId] = activity
            return activity.description
        }
        return null
    }

    /**
     * Returns the display name of the currently logged-in user.
     *
     * @return The user's name, or null if no user information is available.
     */
    fun getCurrentUserName(): String? {
        // Returns a snapshot, which is null while no user is signed in.
        return currentUser.value?.name
    }

    /**
     * The extra buffer lets up to 20 pending values be emitted without suspending while collectors
     * are slow.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 20)
    val refreshEvents: SharedFlow<Unit> = refreshTrigger

    /**
     * Collected eagerly, starting from connectValue() until connectFlow emits.
     */
    val connectInfo = authenticationRepository.connectFlow().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        authenticationRepository.connectValue(),
    )

    val feedActivities: Flow<ActivityItem> = i_2.l(
        i_2.d {
            userActivityRepository.streamFeedActivities().collect {
                send(it)
            }
        }
    )

    /**
     * The distance, duration and ascent here are already formatted by unitFormatter.
     */
    data class LastActivity(
        val userActivityId: Long,
        val lastActivityGraphPoints: List<ElevationGraphView.GraphPoint>,
        val dateText: TextResource,
        val distance: UnitFormatter.ElevationValue,
        val duration: UnitFormatter.ElevationValue,
        val ascent: UnitFormatter.ElevationValue,
        val navIdentifier: UserActivityIdentifier,
    )

    /**
     * combine emits only after all three sources have emitted once, then re-emits a Triple of
     * name, summary and user/settings pair whenever any source changes.
     */
    val summary = combine(
        i_2.k({ it?.name }, currentUser).map { it?.name },
        i_2.d {
            userActivityRepository.summaryFlowState.collect {
                send(it)
            }
        },
        combine(
            authenticationRepository.userFlow(),
            userSettingsRepository.settingsFlow,
        ) { user, settings -> user to settings }
    ) { userName, summary, userWithSettings -> Triple(userName, summary, userWithSettings) }

    val lastActivityFlow: Flow<LastActivity> = i_2.l(
        i_2.d {
            userActivityRepository.flowActivities().collect { activities ->
                val activity = activities.lastOrNull { it.recorded != null } ?: return@collect
                send(
                    LastActivity(
                        userActivityId = activity.id,
                        lastActivityGraphPoints = activity.graphPoints,
                        dateText = activity.dateText,
                        distance = unitFormatter.distance(activity.distanceMeter),
                        duration = unitFormatter.duration(activity.durationSeconds),
                        ascent = unitFormatter.elevation(activity.ascentMeter),
                        navIdentifier = activity.navIdentifier,
                    )
                )
            }
        }
    )

    val statsGraph: Flow<ActivityItem> = i_2.l(
        i_2.d {
            statsGraphRepository.flowStatsGraph().collect {
                send(it)
            }
        }
    )

    val activityList: Flow<List<UserActivityList.UserActivityItem>> = i_2.l(
        i_2.d {
            // Each emitted list is forwarded as is.
            userActivityRepository.activities.collect {
                send(it)
            }
        }
    )
}
