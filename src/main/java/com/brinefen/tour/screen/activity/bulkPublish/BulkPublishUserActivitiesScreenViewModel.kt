/*
 * Drives a screen where the signed-in user picks unpublished activities and makes them public in
 * one step. A pager over that user's unpublished activities is combined with a snapshot of the
 * selected ids, so every list item is rebuilt with its selected flag whenever the selection
 * changes. Screen events are handled in init: a toggle edits the selection set, decline and
 * publish record a tracking event and emit actions, and publish also sets the chosen activities to
 * public before closing. The UI state exposes the paged list and whether anything is selected.
 */
package com.brinefen.tour.screen.activity.bulkPublish

import activityitem.UserActivityItemContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import auth.AuthenticationRepository
import base.BaseViewModel
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.usage_tracking.events.UsageTrackingEventActivity
import com.brinefen.usage_tracking.events.UsageTrackingEventProperty
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import titles.UserActivityTitles
import tours.TourRepository
import tracking.UsageTracker
import units.UnitFormatter
import useractivity.ActivityVisibility

class BulkPublishUserActivitiesScreenViewModel(
    private val userActivityRepository: UserActivityRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val tourRepository: TourRepository,
    private val unitFormatter: UnitFormatter,
    private val usageTracker: UsageTracker,
) : BaseViewModel<BulkPublishUserActivitiesUiState, BulkPublishUserActivitiesAction, BulkPublishUserActivitiesEvent>() {

    /**
     * Read once at construction and passed unchanged to the paging source, so a later session
     * change does not affect this list; a null name is passed through as is.
     */
    private val currentUserName = authenticationRepository.currentSession()?.user?.userName
    /**
     * Compose snapshot state holding local activity ids, so both snapshotFlow and createUiState
     * observe changes to it.
     */
    private val selectedIds = mutableStateOf(value = emptySet<Long>())

    // Paged unpublished activities, re-mapped whenever the selection changes
    private val unpublishedActivities = combine(
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = true, maxSize = 100),
            pagingSourceFactory = {
                userActivityRepository.userActivityDao.unpublishedActivitiesPagingSource(currentUserName)
            },
        ).flow.cachedIn(viewModelScope),
        snapshotFlow { getSelectedIds() },
    ) { pagingData, selected ->
        pagingData.map { activity ->
            val tourTypeName = tourRepository.tourTypes().value?.get(activity.tourTypeId)?.name.orEmpty()
            // The start time is formatted in the activity's own time zone, not the device's.
            val startDate = unitFormatter.formatDateTime(activity.stats.startTime, activity.timeZone)
            val isSelected = activity.id in selected
            // Falls back from the title to the fallback title, and then to an empty string.
            val title = UserActivityTitles.title(activity) ?: UserActivityTitles.fallbackTitle(activity) ?: ""
            val subtitle = activity.locationName ?: activity.regionName ?: ""
            // The third line reads like "startDate - tourTypeName"; if tour types are not loaded
            // or the id is unknown, the name part is empty.
            BulkPublishUserActivitiesUiState.UserActivityListItem(
                activity.id,
                isSelected,
                UserActivityItemContent(
                    title,
                    subtitle,
                    "$startDate - $tourTypeName",
                    unitFormatter.formatDistance(activity.stats.distance),
                    unitFormatter.formatElevation(activity.stats.ascent),
                    unitFormatter.formatDuration(activity.stats.duration),
                ),
            )
        }
    }

    init {
        // Recorded once, when the view model is created.
        usageTracker.track(UsageTrackingEventActivity("activity_bulk_publish_prompt_show", null))
        // Collected in viewModelScope, so event handling stops when the view model is cleared.
        events.onEach { event ->
            when (event) {
                is BulkPublishUserActivitiesEvent.Decline -> {
                    usageTracker.track(UsageTrackingEventActivity("activity_bulk_publish_decline", null))
                    emitAction(BulkPublishUserActivitiesAction.Close)
                }
                is BulkPublishUserActivitiesEvent.ToggleActivity -> {
                    val oldValue = getSelectedIds()
                    // Removes the id if already selected, otherwise adds it; assigning a new set
                    // re-runs the combined list mapping.
                    selectedIds.value = if (event.activityId in oldValue) {
                        getSelectedIds().minus(event.activityId)
                    } else {
                        getSelectedIds().plus(event.activityId)
                    }
                }
                BulkPublishUserActivitiesEvent.PublishActivities -> {
                    val map = LinkedHashMap<String, Any>()
                    // The tracked count is the selection size at the moment of publishing.
                    map["count"] = getSelectedIds().size
                    val hashMap = map.toMap()
                    usageTracker.track(
                        UsageTrackingEventActivity(
                            "activity_bulk_publish_accept",
                            hashMap.map { (key, value) -> UsageTrackingEventProperty(key, value) },
                        )
                    )
                    // Selected ids are treated as local activity identifiers.
                    val identifiers = getSelectedIds().map { UserActivityIdentifier.Local(it) }.toSet()
                    userActivityRepository.updateVisibility(identifiers, ActivityVisibility.PUBLIC)
                    // Published is emitted before Close, so observers receive it first.
                    emitAction(BulkPublishUserActivitiesAction.Published)
                    emitAction(BulkPublishUserActivitiesAction.Close)
                }
            }
        }.launchIn(viewModelScope)
    }

    @Composable
    override fun createUiState(): BulkPublishUserActivitiesUiState {
        return BulkPublishUserActivitiesUiState(
            processingAvailable = !getSelectedIds().isEmpty(),
            unpublishedActivities = unpublishedActivities,
        )
    }

    /**
     * Reads snapshot state, so calls inside snapshotFlow or composition are tracked.
     */
    fun getSelectedIds(): Set<Long> = selectedIds.value
}
