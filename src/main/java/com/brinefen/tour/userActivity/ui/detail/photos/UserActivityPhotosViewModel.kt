/*
 * Backs the activity photo viewer. It observes one activity and derives two states from it: a
 * pager state made of the activity and the fixed start index, and a list state made of the
 * activity, the selected photo id and two action sets. Photo edits go through
 * updateActivityPhotos, which hands a transform of the current photos to the repository.
 * replacePhotos and favouritePhoto report failures as Error events, and a successful favourite
 * also emits PhotoFavourited and a tracking event. Any edit fails while no activity is loaded.
 */
package com.brinefen.tour.userActivity.ui.detail.photos

import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ActivityPhoto
import unnamed.ActivityPhotoPager
import unnamed.ActivityReference
import unnamed.ActivityRepository
import unnamed.ActivityTypeService
import unnamed.ApplicationScope
import unnamed.FavouriteActivityPhotoStore
import unnamed.ActivityPhotoActions
import unnamed.PhotoLoader
import unnamed.PhotoPagerState
import unnamed.PhotoViewerEvent
import unnamed.PhotoViewerModel
import unnamed.ActivityPhotosState
import unnamed.TrackingEvent
import unnamed.TrackingParameter
import unnamed.UsageTracker
import unnamed.UserSession
import unnamed.getOrNull
import unnamed.launchPresenter
import unnamed.stateInViewModel

class UserActivityPhotosViewModel @AssistedInject constructor(
    @Assisted internal val activityRef: ActivityReference,
    @Assisted val startIndex: Int,
    internal val repository: ActivityRepository,
    private val scope: ApplicationScope,
    private val photoLoader: PhotoLoader,
    private val favouriteStore: FavouriteActivityPhotoStore,
    private val photoPager: ActivityPhotoPager,
    private val tracker: UsageTracker,
    private val activityTypes: ActivityTypeService,
    private val userSession: UserSession,
) : ViewModel(), PhotoViewerModel {
    @AssistedFactory
    interface Factory {
        fun create(activityRef: ActivityReference, startIndex: Int): UserActivityPhotosViewModel
    }

    /**
     * extraBufferCapacity of 20 lets tryEmit succeed without suspending while up to 20 events wait
     * for slow collectors. With no collectors, emitted events are dropped.
     */
    val events = MutableSharedFlow<PhotoViewerEvent>(extraBufferCapacity = 20)
    override val eventsFlow: SharedFlow<PhotoViewerEvent> = events

    /**
     * Null until the pager's select action records a photo id.
     */
    val selectedPhoto = MutableStateFlow<Long?>(null)
    /**
     * The presenters and currentActivity all read this through getOrNull, so each of them treats
     * "no activity" as null.
     */
    val activityState = stateInViewModel(repository.observeActivity(activityRef, false, false))

    /**
     * The first two slots launch their suspend calls in viewModelScope, so these calls are
     * cancelled when the view model is cleared. The third slot is null.
     */
    val photoActions = ActivityPhotoActions(
        { photoId: Long -> viewModelScope.launch { favouritePhoto(photoId) } },
        { photos: List<ActivityPhoto> -> viewModelScope.launch { replacePhotos(photos) } },
        null,
    )
    /**
     * Only the third slot is set. It writes the chosen photo id into selectedPhoto, which the
     * selectedCount presenter reads again.
     */
    val pagerActions = ActivityPhotoActions(
        null,
        null,
        { photoId: Long -> selectedPhoto.value = photoId },
    )

    /**
     * startIndex never changes, so this state changes only when the activity does.
     */
    override val photoPagerUpdates: StateFlow<PhotoPagerState> = launchPresenter {
        val activity = activityState.collectAsState()
        PhotoPagerState(activity.value.getOrNull(), startIndex)
    }

    /**
     * Recomputed when either the activity or the selected photo id changes. The same two action
     * instances are passed each time.
     */
    val selectedCount: StateFlow<ActivityPhotosState> = launchPresenter {
        val activity = activityState.collectAsState()
        val selected = selectedPhoto.collectAsState()
        ActivityPhotosState(activity.value.getOrNull(), selected.value, photoActions, pagerActions)
    }

    internal fun currentActivity() = activityState.value.getOrNull()

    /**
     * The current list is ignored, and the given list replaces it whole.
     */
    suspend fun replacePhotos(photos: List<ActivityPhoto>) {
        val result = updateActivityPhotos { photos }
        result.exceptionOrNull()?.let { events.tryEmit(PhotoViewerEvent.Error(it)) }
    }

    suspend fun favouritePhoto(photoId: Long) {
        // For photos with ids 1, 2 and 3 and photoId 2, only photo 2 gets isFavourite = true. If
        // no id matches, an equal list is passed on.
        val result = updateActivityPhotos { photos ->
            photos.map { if (it.id == photoId) it.copy(isFavourite = true) else it }
        }
        result.exceptionOrNull()?.let { events.tryEmit(PhotoViewerEvent.Error(it)) }
        if (result.isSuccess) {
            events.tryEmit(PhotoViewerEvent.PhotoFavourited(photoId))
            // The activity is read again after the update. If it is null by then, no tracking
            // event is sent.
            val activity = currentActivity()
            if (activity != null) {
                // Falls back to "unknown" when the type id is missing from the map or its
                // serviceCode is null.
                val activityType = activityTypes.getActivityTypes()[activity.typeId]?.serviceCode ?: "unknown"
                // LinkedHashMap keeps insertion order, so the parameters go out as activity_id,
                // then activity_type.
                val properties = LinkedHashMap<String, Any>()
                properties["activity_id"] = activity.id
                properties["activity_type"] = activityType
                val parameters = properties.toMap().map { (key, value) -> TrackingParameter(key, value) }
                tracker.track(TrackingEvent("activity_photo_favourite", parameters))
            }
        }
    }

    suspend fun updateActivityPhotos(update: (List<ActivityPhoto>) -> List<ActivityPhoto>): Result<Unit> {
        // Returns a failure without calling the repository when no activity has loaded. Otherwise
        // the update is keyed by the loaded activity's localId, not by activityRef.
        val activity = currentActivity()
            ?: return Result.failure(IllegalStateException("Tried to update photos, but no activity was loaded"))
        return repository.updatePhotos(activity.localId, update)
    }
}
