/*
 * Backs the detail screen of one recorded activity, turning user actions into repository writes,
 * tour creation and usage events. Every action first reads the loaded activity from activityFlow
 * and treats null as nothing to act on. changeUserActivityType copies the activity with a new
 * type, rebuilds its track from the recording backup or the stored points through
 * CommentService.prepareTrack and PoiSuggestionService, then writes it with a sync state.
 * createTour passes the activity's track to ElevationUseCase and, on success, tracks the event and
 * requests a review. hidePublishPrompt reads activityFlow.value without suspending, so it does
 * nothing before an activity is loaded.
 */
package com.brinefen.tour.screen.activity.detail

import activities.Activity2
import activities.SyncState
import android.content.Context
import androidx.lifecycle.ViewModel
import auth.AuthenticationRepository
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.tour.repository.RatingRepository
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.screen.poi.suggestionsheet.POISuggestionViewModel
import com.brinefen.usage_tracking.events.UsageTrackingEventActivity
import com.brinefen.usage_tracking.events.UsageTrackingEventParam
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import comments.CommentService
import common.Result
import data.BodyMeasurementRepository
import data.GeocoderRepository
import domain.ActivityUseCase
import domain.ConnectivityRepository
import domain.ElevationUseCase
import domain.FriendRepository
import domain.MapDownloadUseCase
import format.UnitFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import maps.MapProvider
import poi.PoiSuggestionService
import recorder.openTrackingBackup
import sync.withSyncState
import timber.log.Timber
import tour.Tour
import tours.GetRemainingFree3dToursUseCase
import tracking.UsageTracker
import user.UserRepository

class UserActivityDetailViewModel(
    private val context: Context,
    private val userActivityRepository: UserActivityRepository,
    private val userRepository: UserRepository,
    private val unitFormatter: UnitFormatter,
    private val authenticationRepository: AuthenticationRepository,
    private val accountRepository: AccountRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val friendRepository: FriendRepository,
    private val mapDownloadUseCase: MapDownloadUseCase,
    private val poiSuggestionService: PoiSuggestionService,
    private val commentService: CommentService,
    private val activityUseCase: ActivityUseCase,
    private val mapProvider: MapProvider,
    private val elevationUseCase: ElevationUseCase,
    private val geocoderRepository: GeocoderRepository,
    private val usageTracker: UsageTracker,
    private val ratingRepository: RatingRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val bodyMeasurementRepository: BodyMeasurementRepository,
    private val getRemainingFree3dToursUseCase: GetRemainingFree3dToursUseCase,
) : ViewModel() {

    /**
     * Nullable, so any caller must allow for no listener being set.
     */
    var suggestionListener: SuggestionListener? = null

    val stateFlow: sv.i1_2<*>

    val activityFlow: StateFlow<Activity2?>

    val contentFlow: sv.s0_2<*>

    /**
     * Returns the repository's update result, or a failure when no activity is loaded; a failing
     * track rebuild does not abort the change but keeps the old track.
     */
    suspend fun changeUserActivityType(context: Context, newTypeId: Long): Result<Unit> {
        Timber.d("changeUserActivityType")

        // Starts as a metadata-only change and is raised to UPDATED only after track preparation
        // runs without throwing.
        var syncState = SyncState.UPDATED_META_DATA
        val oldActivity = activityFlow.first()
            ?: return Result.failure(Exception("No user activity loaded"))

        val newActivity = oldActivity.copy(tourTypeId = newTypeId)

        // These two values describe where the points came from and go to prepareTrack: backup
        // points count as unmodified and from the backup, while stored points take the activity's
        // own isTrackModified.
        var trackModified = false
        var fromBackup = true
        // The backup is looked up by localId when present, else by id; a read failure is logged
        // and becomes null rather than a failed result.
        val backupTrackPoints = openTrackingBackup(context, newActivity.localId ?: newActivity.id).read().fold(
            onSuccess = { backup -> backup.trackPoints.map { it.toTrackPoint() } },
            onFailure = { error ->
                Timber.w(error, "Unable to read trackpoints from backup")
                null
            },
        )

        // Without a readable backup the stored track points are used instead
        val trackPoints = if (backupTrackPoints == null) {
            trackModified = newActivity.isTrackModified
            fromBackup = false
            newActivity.track.trackPoints
        } else {
            backupTrackPoints
        }
        Timber.d("backup trackpoints = ${trackPoints?.size}")

        // Null or empty points skip preparation, so only the type changes and the state stays
        // UPDATED_META_DATA.
        val updatedActivity = if (trackPoints.isNullOrEmpty()) {
            newActivity
        } else {
            try {
                val prepareResult = commentService.prepareTrack(
                    trackPoints,
                    fromBackup,
                    bodyMeasurementRepository.getBodyMeasurement(),
                    newTypeId,
                    trackModified = trackModified,
                )
                // A throw from saveTrackPoints becomes a Failure here, while CancellationException
                // is rethrown so coroutine cancellation still propagates.
                val publicActivity: Result<CommentService.PreparedTrack> = when (prepareResult) {
                    is Result.SearchSuccess -> try {
                        val prepared = prepareResult.value
                        poiSuggestionService.saveTrackPoints(newActivity.id, prepared.trackPoints, true)
                        Result.SearchSuccess(prepared)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Result.failure(e)
                    }
                    is Result.Failure -> Result.failure(prepareResult.throwable)
                }

                // A failure from either step yields null, and the copy below then falls back to
                // newActivity.track.
                val track = when (publicActivity) {
                    is Result.SearchSuccess -> publicActivity.value.tracks
                    is Result.Failure -> {
                        Timber.w(publicActivity.throwable, "Unable to prepare track")
                        null
                    }
                }
                // Set even when track is null, so a failed preparation still syncs as a full
                // update with the unchanged track.
                syncState = SyncState.UPDATED
                newActivity.copy(
                    track = track ?: newActivity.track,
                    clientVersion = "Android 4.6.0",
                    // Bit 8 of the flags is kept only for an unchanged stored track
                    flags = if (!trackModified) newActivity.flags and 8.inv() else newActivity.flags,
                )
            } catch (e: Exception) {
                // Rethrowing cancellation keeps this catch-all from swallowing a cancelled
                // coroutine; any other error keeps newActivity with metadata-only sync.
                if (e is CancellationException) throw e
                Timber.w(e, "update stats with backup file")
                newActivity
            }
        }

        val activityId = newActivity.id
        val activityType = getActivityType(newActivity)
        // LinkedHashMap keeps insertion order, so the event params are always activity_id then
        // activity_type.
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["activity_id"] = activityId
        hashMap["activity_type"] = activityType
        val params = ArrayList<UsageTrackingEventParam>(hashMap.size)
        for ((key, value) in hashMap) {
            params.add(UsageTrackingEventParam(key, value))
        }
        // Tracked before the update, so the event is sent even if the write fails.
        usageTracker.track(UsageTrackingEventActivity("activity_type_changed", params))

        return userActivityRepository.update(updatedActivity.withSyncState(syncState))
    }

    /**
     * Fails without calling the use case when the activity is missing or has null or empty track
     * points; otherwise returns ElevationUseCase's result unchanged.
     */
    suspend fun createTour(): Result<Long> {
        val loadedActivity = activityFlow.first()
        val trackPoints = loadedActivity?.track?.trackPoints
        if (loadedActivity == null || trackPoints == null || trackPoints.isEmpty()) {
            return Result.failure(IllegalStateException("Useractivity(${loadedActivity != null}) and trackpoints(${trackPoints?.size}) combinaten not valid to create tour"))
        }

        val activity = loadedActivity.copy(track = loadedActivity.track.copy(trackPoints = trackPoints))
        // Falls back to subtitle only when title is null, so the name can still be null.
        val name = activity.title ?: activity.subtitle
        // 14L is used whenever the activity has no tour type id.
        val type = activity.tourTypeId ?: 14L
        // Non-positive ids give null, for example id 0 passes no source id.
        val sourceId = activity.id.takeIf { it > 0L }
        val photos = activity.photos.orEmpty()

        return elevationUseCase.create(
            ElevationUseCase.Params(
                name,
                activity.track,
                type,
                sourceId,
                photos,
                Tour.Source.ACTIVITY,
            ),
        ).also { result ->
            if (result is Result.SearchSuccess) {
                // The event and the review request happen only on SearchSuccess; a Failure is just
                // logged below.
                usageTracker.track(
                    UsageTrackingEventTour.create(
                        result.value,
                        UsageTrackingEventTour.CreationSource.ACTIVITY,
                    ),
                )
                ratingRepository.requestReview(RatingRepository.ReviewTriggerPoint.TOUR_CREATE)
            }
        }.also { result ->
            if (result is Result.Failure) {
                Timber.w(result.throwable, "Unable to create tour")
            }
        }
    }

    /**
     * Returns silently when no activity is loaded yet, so no setting is stored and no event is
     * tracked.
     */
    fun hidePublishPrompt() {
        val activity = activityFlow.value ?: return
        userSettingsRepository.hidePublishPrompt(activity.id)
        usageTracker.track(UsageTrackingEventActivity("activity_publish_prompt_hidden", null))
    }

    /**
     * Receives an activity identifier together with its POI suggestions.
     */
    interface SuggestionListener {
        fun onSuggestionsReady(activity: UserActivityIdentifier, suggestions: List<POISuggestionViewModel.Suggestion>)
    }
}
