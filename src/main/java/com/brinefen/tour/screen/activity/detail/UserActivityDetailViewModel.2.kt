/*
 * Holds the state for a screen that shows one recorded activity and reacts when that screen is
 * shown or a tour is linked to it. When the screen is shown, trackActivityShown waits for
 * activityFlow to deliver an activity, or emits ActivityNotFound if none arrives in time. It then
 * records a usage event and a viewed statistic, clears a duration hint flag, may add photos, and
 * may load points of interest around the activity. saveTourIdToActivity writes a tour id back into
 * the loaded activity through userActivityRepository. openedAtMillis stays null until
 * trackActivityShown has found an activity.
 */
package com.brinefen.tour.screen.activity.detail

import activities.Activity2
import activities.UpdateType
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthenticationRepository
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.tour.repository.FirebaseRemoteConfigRepository
import com.brinefen.tour.repository.RatingRepository
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.screen.poi.suggestionsheet.POISuggestionViewModel
import com.brinefen.usage_tracking.events.UsageTrackingEventActivity
import detail.MutableStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import maps.MapProvider
import permissions.PermissionRepository
import properties.EventProperties
import results.Result
import statistics.StatisticsUploader
import sv.s0_2
import sv.z0_2
import timber.log.Timber
import tours.TourRepository
import tracking.TrackingTarget
import tracking.UsageTracker
import units.UnitFormatter
import usecases.ElevationUseCase
import usecases.StatsUseCase
import users.UserRepository

class UserActivityDetailViewModel(
    val context: Context,
    val userActivityRepository: UserActivityRepository,
    val userRepository: TourRepository,
    val settingsRepository: UnitFormatter,
    val analyticsTracker: AuthenticationRepository,
    val poiRepository: UserSettingsRepository,
    val consentRepository: MapProvider,
    val createTourRepository: ElevationUseCase,
    val geocoderRepository: UserRepository,
    val usageTracker: UsageTracker,
    val ratingRepository: RatingRepository,
    val connectivityRepository: StatsUseCase,
    val remoteConfigRepository: FirebaseRemoteConfigRepository,
) : ViewModel() {

    var poiSuggestionHandler: PoiSuggestionHandler? = null

    var openedAtMillis: Long? = null

    val activityStateFlow: MutableStateHolder

    val isFavoriteState: StateFlow<Boolean>

    var cachedLocationName: Pair<Long, String>

    val eventChannel: MutableSharedFlow<Event>

    val activityFlow: StateFlow<Activity2?>

    val contentFlow: s0_2

    val photoState: StateFlow<AccountRepository.PhotoModeType>

    val permissionState: StateFlow<PermissionRepository.Status>

    val stateFlow: z0_2

    /**
     * Callback that receives point-of-interest suggestions for a given activity identifier.
     */
    interface PoiSuggestionHandler {
        fun showPoiSuggestions(
            identifier: UserActivityIdentifier,
            suggestions: List<POISuggestionViewModel.Suggestion>,
        )
    }

    suspend fun trackActivityShown() {
        // Own activities wait with no limit for a non-null activity; other activities wait at most
        // 60000 ms (60 s), and the result is null when that time runs out.
        val activity = if (activityStateFlow.isOwnActivity) {
            activityFlow.first { it != null }
        } else {
            withTimeoutOrNull(60000L) { activityFlow.filterNotNull().first() }
        }

        // Only the timed branch can produce null here, so this event means another user's activity
        // did not load within 60 s.
        if (activity == null) {
            eventChannel.tryEmit(Event.ActivityNotFound)
            return
        }

        val source = activityStateFlow.source
        openedAtMillis = System.currentTimeMillis()
        val activityType = getActivityType(activity)
        val ownership = getOwnership(activity)

        val activityId = activity.id
        // LinkedHashMap keeps insertion order, so propertyList receives activity_id,
        // activity_type, activity and source in that order.
        val properties = LinkedHashMap<String, Any>()
        properties["activity_id"] = activityId
        properties["activity_type"] = activityType
        properties["activity"] = ownership.identifier
        properties["source"] = source.identifier
        val hashMap = properties.toMap()
        val propertyList = ArrayList<Any>(hashMap.size)
        for (entry in hashMap.entries) {
            EventProperties.addEntry(entry, entry.key, propertyList)
        }
        usageTracker.track(UsageTrackingEventActivity("activity_detail_show", propertyList, TrackingTarget.All))
        uploadStatistics(StatisticsUploader.Statistic.ActivityViewed(activityId))

        // Launched as its own coroutine, so clearing the flag does not hold up the rest of this
        // function.
        viewModelScope.launch {
            userActivityRepository.shouldShowDurationHint = false
        }

        // Photos are added only when photo mode is ALWAYS_ADD, permission is Granted and the
        // activity is the user's own; a Failure is only logged, and the function carries on.
        if (photoState.value == AccountRepository.PhotoModeType.ALWAYS_ADD &&
            permissionState.value == PermissionRepository.Status.Granted &&
            activityStateFlow.isOwnActivity
        ) {
            val photosResult = addAllPhotosForActivity(activity)
            when (photosResult) {
                is Result.Success -> photosResult.value
                is Result.Failure -> Timber.w(
                    photosResult.exception,
                    "Unable to automatically add all photos for activity ${activity.id}",
                )
            }
        }

        val metadataConfig = remoteConfigRepository.getMetadataConfig()
        // Continues only if enabled is exactly true (null counts as off), the activity is the
        // user's own and poiCategories holds false; otherwise POI loading is skipped.
        if (metadataConfig.enabled != true || !activityStateFlow.isOwnActivity || poiRepository.poiCategories.value) {
            return
        }

        // The area is the box spanned by the start and end points; if the activity type has no POI
        // category, the load is skipped after logging.
        withContext(Dispatchers.IO) {
            val areaToLoad = RectangleUtil.getBoundingBox(activity.startPoint, activity.endPoint)
            val category = activity.type.toPoiCategory()
            if (category == null) {
                Timber.e("cant get activity category $activity")
                return@withContext
            }

            val tourVisibility = getOwnership(activity).toTourVisibility()
            poiRepository.loadPoiForSreenArea(areaToLoad, category, tourVisibility)
        }
    }

    /**
     * activityFlow.first() returns the flow's current value, so a null activity ends the call with
     * a warning and nothing is saved.
     */
    suspend fun saveTourIdToActivity(tourId: Long) {
        val activity = activityFlow.first() ?: run {
            Timber.w("Tried to save tourId to activity, but no activity was loaded")
            return
        }

        // toInt keeps only the low 32 bits of tourId, and UPDATED_META_DATA marks the saved change
        // as a metadata update.
        val updatedActivity = activity.copy(
            tourId = tourId.toInt(),
            updateType = UpdateType.UPDATED_META_DATA,
        )
        userActivityRepository.updateActivity(updatedActivity)
    }
}
