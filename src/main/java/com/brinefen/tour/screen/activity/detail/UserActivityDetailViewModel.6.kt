/*
 * Backs an activity detail screen by reading the loaded UserActivity from activityFlow and turning
 * user actions into UI events, results and tracking calls. Deletion outcomes and 3D map access are
 * reported as UiEvent values on events, while navigation returns a Result holding a
 * TrackingReferenceInput. Following an activity sends a usage event, may queue a statistics upload
 * through WorkManager and registers a review trigger. Several methods read activityFlow.value and
 * quietly return when no activity is loaded.
 */
package com.brinefen.tour.screen.activity.detail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import activities.isDownloaded
import authentication.AuthenticationRepository
import com.brinefen.tour.navigation.ElevationGraph
import com.brinefen.tour.navigation.TrackingReferenceInput
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.tour.repository.RatingRepository
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.repository.filterPhotos
import com.brinefen.tour.screen.poi.suggestionsheet.POISuggestionViewModel
import com.brinefen.tour.worker.StatisticsUploadWorker
import com.brinefen.usage_tracking.events.UsageTrackingEventActivity
import com.brinefen.usage_tracking.events.UsageTrackingEventPOI
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import domain.ActivityUseCase
import domain.FriendRepository
import domain.MapDownloadUseCase
import domain.StatsUseCase
import format.UnitFormatter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import premium.RemainingFree3dToursUseCase
import result.Result
import statistics.StatisticsEvent
import timber.log.Timber
import tours.TourRepository
import tracking.UsageTracker
import upload.StatisticsUploadData
import user.UserRepository
import useractivity.UserActivity

/**
 * The context is used only to get the WorkManager instance that runs the statistics upload.
 */
class UserActivityDetailViewModel(
    val context: Context,
    val userActivityRepository: UserActivityRepository,
    val tourRepository: TourRepository,
    val settingsRepository: UnitFormatter,
    val authenticationRepository: AuthenticationRepository,
    val photoRepository: AccountRepository,
    val poiRepository: UserSettingsRepository,
    val friendRepository: FriendRepository,
    val mapDownloadUseCase: MapDownloadUseCase,
    val activityUseCase: ActivityUseCase,
    val geocoderRepository: UserRepository,
    val usageTracker: UsageTracker,
    val ratingRepository: RatingRepository,
    val connectivityRepository: StatsUseCase,
    val getRemainingFree3dToursUseCase: RemainingFree3dToursUseCase,
) : ViewModel() {

    /**
     * No replay or buffer is configured, so an emitted event reaches only collectors that are
     * active at that moment.
     */
    val events: MutableSharedFlow<UiEvent> = MutableSharedFlow()

    /**
     * A null value means no activity is loaded. Callers below either return early, wait for a
     * non-null value, or fail.
     */
    val activityFlow: StateFlow<UserActivity?>

    /**
     * Callback for handing an activity's POI suggestions to whatever displays them.
     */
    interface PoiSuggestionsHandler {
        fun showPoiSuggestions(
            activityIdentifier: UserActivityIdentifier,
            suggestions: List<POISuggestionViewModel.Suggestion>,
        )
    }

    /**
     * With nobody logged in, the comparison is against null, so the activity counts as MY only if
     * its userName is null as well.
     */
    fun getOwnership(mainActivity: UserActivity): UsageTrackingEventActivity.Ownership {
        val loggedInUserName = authenticationRepository.currentUser()?.user?.name
        return if (mainActivity.userName == loggedInUserName) {
            UsageTrackingEventActivity.Ownership.MY
        } else {
            UsageTrackingEventActivity.Ownership.FRIEND
        }
    }

    suspend fun getAllPhotosForActivity(): List<AccountRepository.Photo>? {
        // Suspends until the first non-null activity appears. If the flow ends without one, the
        // method returns null instead of throwing.
        val mainActivity = try {
            activityFlow.filterNotNull().first { true }
        } catch (e: NoSuchElementException) {
            return null
        }

        // Photos are queried for the activity's time range, and the predicate keeps only
        // timestamps inside the closed range from start to end inclusive.
        val result = photoRepository.getPhotos(
            mainActivity.timeRangeStart(),
            mainActivity.timeRangeEnd(),
        ) { timestamp ->
            timestamp in mainActivity.timeRangeStart()..mainActivity.timeRangeEnd()
        }

        return when (result) {
            is Result.SearchSuccess -> {
                // A null success value is passed through as null.
                result.value?.filterPhotos(mainActivity.photos)
            }

            is Result.Failure -> {
                // A SecurityException still yields null but is not logged. Any other failure is
                // logged first.
                if (result.throwable !is SecurityException) {
                    Timber.e(result.throwable, "Unable to query photos")
                }
                null
            }
        }
    }

    fun getActivityType(mainActivity: UserActivity): String {
        // Returns "unknown" when the tour types are not loaded yet or contain no entry for this
        // tourTypeId.
        return tourRepository.tourTypes().value?.get(mainActivity.tourTypeId)?.name ?: "unknown"
    }

    suspend fun navigateSelectedActivity(activityId: Long): Result<TrackingReferenceInput> {
        return try {
            // StateFlow.first returns the current value at once, so a missing activity fails
            // immediately rather than waiting for one to load.
            val mainActivity = activityFlow.first() ?: throw IllegalStateException("No user activity loaded")
            // Checked before tracking, so a follow event is recorded only for activities that have
            // track points.
            if (mainActivity.track.points.isNullOrEmpty()) throw IllegalArgumentException("No track points")
            trackFollowEvent(mainActivity)

            TrackingReferenceInput.Input(
                UserActivityIdentifier.Id(activityId),
                mainActivity.title ?: mainActivity.fallbackTitle,
                ElevationGraph.from(mainActivity),
            ).let(Result::SearchSuccess)
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops instead of receiving a
            // failure Result.
            if (e is CancellationException) throw e

            Result.failure(e)
        }
    }

    fun refreshActivityDetails() {
        // Runs in viewModelScope, so the refresh is dropped if the ViewModel is cleared first.
        viewModelScope.launch { ActivityRefresh() }
    }

    fun onDeleteUserActivity() {
        // Does nothing when no activity is loaded. Otherwise the id, uuid and user name are sent
        // to the repository together.
        val currentActivity = activityFlow.value ?: return
        val activityId: Long = currentActivity.id
        val activityUuid: Long? = activityFlow.value?.uuid
        val userName: String? = activityFlow.value?.userName

        Timber.d("deleteActivity with id $activityId; uuid = $activityUuid for user $userName")

        viewModelScope.launch {
            val result = userActivityRepository.deleteActivity(activityId, activityUuid, userName)

            when (result) {
                is Result.Failure -> {
                    val cause = result.throwable
                    Timber.e(cause, "deleteTotalActivity with UUID $activityUuid for user $userName")
                    events.tryEmit(UiEvent.ShowError(cause))
                }

                is Result.SearchSuccess -> {
                    Timber.d("successfully deleted $activityUuid")
                    // On success the screen is asked to start the delete sync worker, and the
                    // details are reloaded.
                    events.tryEmit(UiEvent.StartDeleteSyncUploadWorker)
                    refreshActivityDetails()
                }
            }
        }
    }

    fun handleReferrerDetails(referrerDetails: UsageTrackingEventPurchase.ReferrerDetails) {
        val currentActivity = activityFlow.value ?: return
        val remainingFree3DTours = getRemainingFree3dToursUseCase()
        val isUnlocked = authenticationRepository.isPremium()

        // Premium users always get the 3D map. For example, a non-premium user with 2 free tours
        // left opens it, while one with 0 left sees the paywall, which receives the referrer
        // details.
        if (isUnlocked || remainingFree3DTours > 0) {
            events.tryEmit(UiEvent.OpenMap3d(currentActivity.id))
        } else {
            events.tryEmit(UiEvent.ShowMap3dPaywall(referrerDetails))
        }
    }

    fun trackFollowEvent(activity: UserActivity) {
        val activityType = getActivityType(activity)
        val ownership = getOwnership(activity)
        // Parameters keep insertion order: activity ownership, activity_id, then activity_type.
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["activity"] = ownership.identifier
        hashMap["activity_id"] = activity.id
        hashMap["activity_type"] = activityType
        val parameters = ArrayList<Pair<String, Any>>(hashMap.size)
        for ((key, value) in hashMap) {
            parameters.add(key to value)
        }
        usageTracker.track(UsageTrackingEventActivity("activity_follow", parameters))

        // uploadStatistics applies its own conditions, so this call may queue nothing. The review
        // trigger runs in a separate coroutine and does not delay the return.
        uploadStatistics(StatisticsEvent.Activity.Followed(activity.id))
        viewModelScope.launch {
            ratingRepository.registerTrigger(RatingRepository.ReviewTriggerPoint.ACTIVITY_FOLLOW)
        }
    }

    fun trackPoiSuggestionsShown(totalCount: Int, shownCount: Int, showFromStop: Boolean) {
        // The source records whether suggestions appeared after a tracking stop or on the detail
        // screen.
        val source = if (showFromStop) {
            UsageTrackingEventPOI.SuggestionShowSource.TRACKING_STOP
        } else {
            UsageTrackingEventPOI.SuggestionShowSource.ACTIVITY_DETAIL
        }
        val values = LinkedHashMap<String, Any>()
        values["source"] = source.identifier
        values["count_total"] = totalCount
        values["count_shown"] = shownCount
        // toMap keeps the insertion order, so the pairs come out as source, count_total,
        // count_shown.
        val hashMap = values.toMap()
        val parameters = ArrayList<Pair<String, Any>>(hashMap.size)
        for ((key, value) in hashMap) {
            parameters.add(key to value)
        }
        usageTracker.track(UsageTrackingEventPOI("poi_suggestions_shown", parameters))
    }

    fun uploadStatistics(statistics: StatisticsEvent.Activity) {
        val value = activityFlow.value ?: return
        // Besides belonging to another user, the activity must not be downloaded. A friend's
        // activity that is not downloaded queues an upload, but a downloaded one or your own does
        // not.
        val notDownloaded = !value.isDownloaded()
        val ownership = value.userName
        val currentUser = authenticationRepository.currentUser()
        val isMyActivity = ownership == currentUser?.user?.name

        // Statistics are only uploaded for activities of other users.
        if (notDownloaded && !isMyActivity) {
            // The work waits for any connected network and has no extra start delay.
            val workRequestBuilder = OneTimeWorkRequestBuilder<StatisticsUploadWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .setInitialDelay(0L, TimeUnit.MILLISECONDS)

            // The when must cover every Activity subtype, so a new subtype needs its own name here
            // before this compiles.
            val statisticsName = when (statistics) {
                is StatisticsEvent.Activity.Followed -> "activityFollowed"
                is StatisticsEvent.Activity.Favorite -> "activityFavorite"
                is StatisticsEvent.Activity.Viewed -> "activityView"
            }
            // The activity id and event name are encoded as JSON and passed to the worker as the
            // single input entry "statistics".
            val statisticsData = StatisticsUploadWorker.json.encodeToString(
                StatisticsUploadData.serializer(),
                StatisticsUploadData(statistics.activityId(), statisticsName),
            )

            val inputData = workDataOf("statistics" to statisticsData)

            val workRequest = workRequestBuilder.setInputData(inputData)
                .build()

            // Each call enqueues a new independent request, so repeated follows queue repeated
            // uploads.
            WorkManager.getInstance(context)
                .enqueue(listOf(workRequest))
        }
    }

}
