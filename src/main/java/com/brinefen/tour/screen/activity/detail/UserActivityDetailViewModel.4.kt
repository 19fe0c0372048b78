/*
 * Backs a user activity detail screen: it attaches device photos to the loaded activity, adds an
 * activity to the favorites list, and defines the events and list items the screen shows. Photo
 * data flows from addAllPhotosForActivity, which loads photos in the activity's time span, into
 * addPhotos, which checks ownership, caps the count, converts each photo to an ActivityPhoto and
 * stores it before starting the upload worker. Both addPhotos overloads read the current activity
 * from activityFlow, so they act on whatever activity it holds. addToFavorites writes one entry
 * into the default list, or into no list when there is none.
 */
package com.brinefen.tour.screen.activity.detail

import android.content.Context
import androidx.lifecycle.ViewModel
import at.ResultFactory
import at.brinefen.favorites_library.db.model.FavoriteEntry
import at.brinefen.favorites_library.db.model.FavoriteList
import at.brinefen.favorites_library.db.model.FavoriteReference
import auth.AuthenticationRepository
import com.brinefen.tour.data.db.SyncState
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.tour.repository.FirebaseRemoteConfigRepository
import com.brinefen.tour.repository.PoiRepository
import com.brinefen.tour.repository.RatingRepository
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.screen.poi.suggestionsheet.POISuggestionViewModel
import com.brinefen.tour.worker.UserActivityPhotoUploadWorker
import domain.ConnectivityRepository
import domain.MapProvider
import events.FavoriteEvent
import favorites.UserConsentRepository
import favorites.UserConsentRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import result.Result
import settings.UserSettingsRepository
import timber.log.Timber
import tours.TourRepository
import user.UserRepository
import useractivity.Activity2
import useractivity.ActivityPhoto
import useractivity.ActivitySyncState
import java.util.concurrent.CancellationException
import kotlin.math.max

class UserActivityDetailViewModel(
    private val context: Context,
    private val userActivityRepository: UserActivityRepository,
    private val userRepository: TourRepository,
    private val settingsRepository: UserSettingsRepository,
    private val analyticsTracker: AuthenticationRepository,
    private val photoRepository: AccountRepository,
    private val poiRepository: PoiRepository,
    private val geocoderRepository: MapProvider,
    private val consentRepository: UserConsentRepository,
    private val userRepositoryProfile: UserRepository,
    private val ratingRepository: RatingRepository,
    private val connectivityRepository: ConnectivityRepository,
    private val remoteConfigRepository: FirebaseRemoteConfigRepository,
) : ViewModel() {
    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val eventChannel: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    private val pendingAction: MutableStateFlow<PendingAction?> = MutableStateFlow(null)
    private val pendingActionFlow: MutableStateFlow<PendingActionState?> = MutableStateFlow(null)
    /**
     * Shared state for the addPhotos overloads, which take its current value with first(); it
     * starts as null.
     */
    private val activityFlow: Flow<Activity2?> = MutableStateFlow(null)
    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var suggestionListener: SuggestionListener
    /**
     * Read-only view, so collectors cannot emit into eventChannel.
     */
    val events: Flow<UiEvent> = eventChannel.asSharedFlow()

    interface SuggestionListener {
        fun onSuggestionsReady(
            identifier: UserActivityIdentifier,
            suggestions: List<POISuggestionViewModel.PoiSuggestion>
        )
    }
    /**
     * Loads the photos for the activity's time span and adds them to the activity.
     */
    suspend fun addAllPhotosForActivity(activity: Activity2): Result<Unit> {
        // An activity whose track has no points returns success at once, without loading photos or
        // starting the worker.
        val trackPoints = activity.track.points ?: return ResultFactory.success(Result, Unit)
        val startTime = activity.startTime()
        val endTime = activity.endTime()

        // The lambda hands the track points to the repository together with the start and end
        // times.
        val photosResult = photoRepository.loadPhotos(startTime, endTime) { trackPoints }

        // Add all photos to the activity
        val result: Result<Unit> = when (photosResult) {
            is Result.Success -> try {
                // A null value is treated as no photos, so addPhotos still runs with an empty
                // list.
                val photos = photosResult.value ?: emptyList()
                // getOrThrow turns a failed add into an exception, which the catch below turns
                // back into a failure result.
                Result.Success(addPhotos(activity.id, photos).getOrThrow())
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stays cancelled instead of reporting a
                // normal failure.
                if (e is CancellationException) {
                    throw e
                }
                Result.failure(e)
            }
            is Result.Error -> Result.failure(photosResult.exception)
        }

        // Trigger upload worker
        if (result is Result.Success) {
            UserActivityPhotoUploadWorker.start(context)
        }

        return result
    }

    /**
     * Adds photos only if an activity is loaded and its userId equals the current user's id;
     * otherwise it logs and returns early from the helper call without touching the repository.
     */
    suspend fun addPhotos(activityId: Long, photos: List<AccountRepository.PhotoItem>): Result<Unit> {
        val activity = activityFlow.first()
        if (activity == null) {
            Timber.d("Unable to add photos - user activity not loaded or not owned by user")
            return com.mapbox.maps.extension.style.utils.a_2.c(
                "Unable to add photos - user activity not loaded or not owned by user",
                Result
            )
        }

        val currentUserId = analyticsTracker.currentUser()?.user?.id
        if (activity.userId != currentUserId) {
            Timber.d("Unable to add photos - user activity not loaded or not owned by user")
            return com.mapbox.maps.extension.style.utils.a_2.c(
                "Unable to add photos - user activity not loaded or not owned by user",
                Result
            )
        }

        // A null photo list counts as zero photos already attached.
        val uploadedPhotos = activity.photos?.size ?: 0
        // An activity holds at most 50 photos
        val photosToUpload = photos.take(max(0, 50 - uploadedPhotos))

        val photosToAdd = photosToUpload.map { photo ->
            val location = photo.location
            // Both URI fields get the same string, coordinates are null when the photo has no
            // location, and the CREATED sync state marks the photo as not yet synced.
            ActivityPhoto(
                photo.id,
                activityId,
                photo.uri.toString(),
                photo.uri.toString(),
                null,
                null,
                location?.latitude,
                location?.longitude,
                photo.timestamp,
                null,
                false,
                null,
                null,
                ActivitySyncState.CREATED,
            )
        }

        // Total count after the add, for example 45 + 5 = 50, passed to the repository with the
        // new photos.
        val photoCount = uploadedPhotos + photosToAdd.size

        Timber.d("add ${photosToAdd.size} to activity $activityId")
        val result = userActivityRepository.addPhotos(activityId, photoCount, photosToAdd)
        if (result is Result.Success) {
            UserActivityPhotoUploadWorker.start(context)
        }

        return result
    }

    /**
     * Takes the id from the currently loaded activity; when none is loaded it returns the helper's
     * result without calling the other overload.
     */
    suspend fun addPhotos(photos: List<AccountRepository.PhotoItem>): Result<Unit> {
        val activity = activityFlow.first()
        val activityId = activity?.id
        val result = if (activityId != null) {
            addPhotos(activityId, photos)
        } else {
            com.mapbox.maps.extension.style.utils.a_2.c("Failed to add Photo - userActivityId was null", Result)
        }

        return result
    }

    /**
     * Requires consentRepository to be a UserConsentRepositoryImpl; any other implementation makes
     * the cast throw ClassCastException.
     */
    suspend fun addToFavorites(activityId: Long): Result<FavoriteList?> {
        val favoritesRepository = consentRepository as UserConsentRepositoryImpl
        // With no default list id, favouriteList and listId stay null and the entry is written
        // with no list.
        val favouriteList = favoritesRepository.defaultListId?.let {
            favoritesRepository.favoritesDao.getList(it.toLong())
        }
        val listId = favouriteList?.id
        // Without a list, the first emission of all entries is used; otherwise only that list's
        // entries.
        val latestFavorite = if (listId == null) {
            favoritesRepository.favoritesDao.observeAllEntries().first()
        } else {
            favoritesRepository.favoritesDao.observeEntries(listId).first()
        }

        // The new entry gets one less than the first entry's position, for example 3.0 becomes
        // 2.0; with no entries the default 1.0 gives 0.0.
        val position = latestFavorite?.firstOrNull()?.position ?: 1.0
        val favoriteEntry = FavoriteEntry(
            activityId,
            FavoriteReference.ACTIVITIES,
            listId,
            position - 1,
            null,
            null,
            null,
            System.currentTimeMillis(),
            SyncState.CREATED,
        )

        // The review trigger runs before the add and whatever its outcome.
        ratingRepository.review(RatingRepository.ReviewTriggerPoint.ACTIVITY_FAVORITE)
        // On success the result carries the list looked up above, which may be null, not the add
        // call's value.
        val result: Result<FavoriteList?> =
            when (val addResult = favoritesRepository.add(listOf(favoriteEntry))) {
                is Result.Success -> Result.Success(favouriteList)
                is Result.Error -> Result.failure(addResult.exception)
            }
        if (result is Result.Success) {
            // The favorite change is reported only after a successful add.
            onFavoriteChange(FavoriteEvent.Change.Added(activityId))
        }

        return result
    }

    sealed interface UiEvent

    /**
     * Header defaults its key and Placeholder takes a key from the caller; every other item passes
     * a fixed string, so at most one of each kind can share a key.
     */
    sealed interface DetailItem {
        val key: Any

        abstract class DetailItem2(override val key: Any): DetailItem {
            data class Header @JvmOverloads constructor(override val key: Any = "header-view-model"): DetailItem2(key)
            data class Reactions(val isLikedByUser: Boolean, val likeCount: Long, val isLoading: Boolean): DetailItem2("reactions")
            data class VisibilityToggle(val selectedVisibility: Visibility?, val isPublishAnytime: Boolean): DetailItem2("visibility-toggle")
            /**
             * A data object, so every photo suggestion item is the same single instance.
             */
            data object PhotoSuggestion: DetailItem2("photo-suggestion")
            data class FavoriteSection(val isFavorite: Boolean): DetailItem2("favorite_section")
            data class Placeholder(override val key: Any): DetailItem2(key)
            data class Statistics(val activity: Activity2, val isOwner: Boolean, val heartRateSummary: HeartRateSummary?, val isPro: Boolean, val infoHeight: Int, val imperial: Boolean): DetailItem2("stats")
            data class ElevationGraph2(val track: TrackUI, val renderSize: RenderSize?): DetailItem2("elevation-chart")
            data class PublishActivityNudge(val showProfileNudge: Boolean): DetailItem2("publish-activity-nudge")
            data class Photos(val activity: Activity2): DetailItem2("photos")
        }
    }
}
