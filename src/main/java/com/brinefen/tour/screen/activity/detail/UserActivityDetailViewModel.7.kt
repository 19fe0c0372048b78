/*
 * Holds the user activity shown on a detail screen and the add-comment list item as state flows,
 * and sends one-shot UI events through a shared flow. uploadComment checks that the user has a
 * token, posts the comment through CommentRepository, writes the outcome into the add-comment
 * item's loading state, and tracks a comment event only after a successful post while an activity
 * is loaded. onCleared starts a database sync when the state holder reports unsynced changes, then
 * tracks a close event with the time the screen was open and emits CloseActivitySheet.
 * openedAtMillis has to be set before the view model is cleared for that time to be reported.
 */
package com.brinefen.tour.screen.activity.detail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthenticationRepository
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.screen.imageViewer.ImageViewerActivity
import com.brinefen.tour.screen.imageViewer.ImageViewerItem
import com.brinefen.tour.screen.poi.suggestionsheet.POISuggestionViewModel
import com.brinefen.tour.worker.DatabaseSyncWorker
import com.brinefen.usage_tracking.events.UsageTrackingEventActivity
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import format.UnitFormatter
import geo.GeoPoint
import icon.IconModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import limits.RemainingFree3dToursUseCase
import model.Tour
import reference.TrackingReferenceHandle
import remote.CommentRepository
import remote.StatsUseCase
import result.LoadingState
import result.Result
import state.MutableStateHolder
import timber.log.Timber
import tours.TourRepository
import user.UserRepository
import useractivity.UserActivity

class UserActivityDetailViewModel(
    val context: Context,
    val userActivityRepository: UserActivityRepository,
    val tourRepository: TourRepository,
    val unitFormatter: UnitFormatter,
    val authenticationRepository: AuthenticationRepository,
    val commentRepository: CommentRepository,
    val userRepository: UserRepository,
    val usageTracker: UsageTracker,
    val statsUseCase: StatsUseCase,
    val trackingReferenceHandle: TrackingReferenceHandle,
    val remainingFree3dToursUseCase: RemainingFree3dToursUseCase,
    val stateHolder: MutableStateHolder,
) : ViewModel() {
    /**
     * Start time in epoch milliseconds, compared with System.currentTimeMillis in onCleared; while
     * it is null, the close event is sent without a "time" property.
     */
    var openedAtMillis: Long? = null

    /**
     * Mutable backing state, written only inside this class; consumers read the read-only
     * activityFlow view.
     */
    val activityState = MutableStateFlow<UserActivity?>(null)
    val activityFlow: StateFlow<UserActivity?> = activityState.asStateFlow()

    /**
     * With the default settings a MutableSharedFlow has no replay and no buffer, so an event
     * emitted while nothing collects is dropped, and emit suspends until every collector has taken
     * the event.
     */
    val uiEventFlow = MutableSharedFlow<UiEvent>()

    /**
     * Null while there is no add-comment item; uploadComment updates it through ?.let, so a null
     * item stays null and no item is created.
     */
    val addCommentItemState = MutableStateFlow<DetailItem2.AddComment?>(null)
    val addCommentItem: StateFlow<DetailItem2.AddComment?> = addCommentItemState.asStateFlow()

            /**
             * Posts [comment] on the activity [activityId], updates the loading state of the add-comment item
             * and tracks the comment once it was posted.
             */
            suspend fun uploadComment(comment: String, activityId: Long): Result<*> {
                val authenticationInfo = authenticationRepository.getUserInfo()
                // A missing user info or a null token fails the upload before any network call is
                // made, and the item's loading state is left untouched.
                if (authenticationInfo?.token == null) {
                    return Result.Failure(Exception("Upload comment: User info was null"))
                }
                val commentResult = commentRepository.postComment(comment, activityId)
                // A Failure sets the item to an error state, a Success sets it to success, and any
                // other Result variant is returned as it is, with no state change and no tracking.
                if (commentResult is Result.Failure) {
                    Timber.e(commentResult.error, "Unable to upload comment")
                    addCommentItemState.value = addCommentItemState.value?.let {
                        it.copy(loadingState = LoadingState.Error(null, commentResult.error))
                    }
                    return commentResult
                } else if (commentResult is Result.Success) {
                    addCommentItemState.value = addCommentItemState.value?.let {
                        it.copy(loadingState = LoadingState.Success(null))
                    }
                } else {
                    return commentResult
                }

                // Failures return earlier, so only a successful post reaches the tracking, and
                // only when an activity is loaded at that moment.
                val currentActivity = activityFlow.value
                if (currentActivity != null) {
                    val activityType = getActivityType(currentActivity)
                    // The map becomes key/value pairs through toList, which is the form
                    // UsageTrackingEventActivity takes for its properties.
                    val activityProperties = buildMap<String, Any> {
                        put("activity_id", currentActivity.id)
                        put("activity_type", activityType)
                    }
                    usageTracker.track(
                        UsageTrackingEventActivity(
                            action = "activity_comment",
                            properties = activityProperties.toList(),
                        ),
                    )
                }

                return commentResult
            }

            override fun onCleared() {
                // The sync check runs first, so it does not depend on whether an activity was ever
                // loaded.
                if (stateHolder.hasUnsyncedChanges) {
                    DatabaseSyncWorker.startSync(context)
                }
                val currentActivity = activityFlow.value
                if (currentActivity != null) {
                    // The division is integer division and truncates, for example opened at 1_000
                    // and closed at 65_500 gives 64_500 ms / 1000 = 64 seconds.
                    val elapsedSeconds = openedAtMillis?.let { ((System.currentTimeMillis() - it) / 1000).toInt() }
                    // Cleared after reading, so a later pass through this code cannot report the
                    // same opening time again.
                    openedAtMillis = null
                    val activityType = getActivityType(currentActivity)
                    val activityProperties = buildMap<String, Any> {
                        put("activity_id", currentActivity.id)
                        put("activity_type", activityType)
                        // "time" is added only when a start time was known.
                        elapsedSeconds?.let { put("time", it) }
                    }
                    usageTracker.track(
                        UsageTrackingEventActivity(
                            action = "activity_detail_close",
                            properties = activityProperties.toList(),
                        ),
                    )
                    viewModelScope.launch {
                        uiEventFlow.emit(UiEvent.CloseActivitySheet)
                    }
                }
            }

            /**
             * Items of the detail list; [order] is the fixed list id of the item.
             */
            sealed class DetailItem2(val order: Long) {
                object LoadingPlaceholder : DetailItem2(order = -12L)
                object Divider : DetailItem2(order = -11L)
                /**
                 * loadingState is null until an upload finishes, after which uploadComment
                 * replaces it with a copy holding Success or Error.
                 */
                data class AddComment(
                    val userIcon: IconModel,
                    val activityId: Long,
                    val loadingState: LoadingState<String>?,
                ) : DetailItem2(order = -10L)

            }

    /**
     * Callback that receives the POI suggestions computed for the activity named by the
     * identifier.
     */
    interface SuggestionListener {
        fun onSuggestionsReady(
            identifier: UserActivityIdentifier,
            suggestions: List<POISuggestionViewModel.Suggestion>,
        )
    }

    /**
     * One-shot commands for the screen, delivered through uiEventFlow, and CloseActivitySheet is
     * the only one emitted in this class.
     */
    sealed class UiEvent {
        data object StartUserActivityDeleteSyncUploadWorker : UiEvent()
        data object CloseActivitySheet : UiEvent()
        data class ShowTourRatingDialog(
            val tourId: Long,
            val source: UsageTrackingEventTour.TourRatingSource,
            val tour: Tour? = null,
            val shouldCloseActivityOnDismiss: Boolean = false,
        ) : UiEvent()

        data class NavigateToStart(val point: GeoPoint) : UiEvent()
        data class ShowOfflineMapPaywall(val referrerDetails: UsageTrackingEventPurchase.ReferrerDetails) : UiEvent()
        data class Show3dMapPaywall(val referrerDetails: UsageTrackingEventPurchase.ReferrerDetails) : UiEvent()
        data object ActivityNotFound : UiEvent()
        data class OpenEditComment(val activityId: Long, val commentId: Long) : UiEvent()
        data class Open3dMap(val activityId: Long) : UiEvent()
        data class OpenReportComment(val commentId: Long) : UiEvent()
        /**
         * This is a plain class rather than a data class, so two ShowError events compare by
         * identity even when they wrap the same throwable.
         */
        class ShowError(val throwable: Throwable) : UiEvent()
        data class ShowShareActivityBottomSheet(
            val title: String,
            val identifier: UserActivityIdentifier,
        ) : UiEvent()

        /**
         * position is the index within photos of the image to show first.
         */
        data class OpenImageViewer(
            val photos: List<ImageViewerItem>,
            val position: Int,
            val reportType: ImageViewerActivity.ReportType?,
        ) : UiEvent()

        data object ShowOfflineMapDownloadStart : UiEvent()
        data object ShowBulkPublishActivitiesSnackbar : UiEvent()
    }
}
