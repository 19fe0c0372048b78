/*
 * Holds the edit state of one tour, chosen by the assisted tourId, and writes it back through the
 * repositories. On creation it launches a reset of the tour's pending highlight metadata, and when
 * the view model is cleared it enqueues TourUploadWorker with the injected work manager.
 * uploadPendingPhotos reads uiState, which starts as null, and copies the edited fields and stats
 * onto the stored tour. It then adds any newly picked photos and saves the tour, highlights and
 * photo list in one updateTour call.
 */
package com.brinefen.tour.screen.main.tourDetail.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.repository.AddPhotoRepository
import com.brinefen.tour.worker.TourUploadWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import outcome.Outcome
import outcomeext.success
import tourmodel.TourPhoto
import tourrepository.TourRepository

@HiltViewModel(assistedFactory = TourDetailEditViewModel.Factory::class)
class TourDetailEditViewModel @AssistedInject constructor(
    @Assisted private val tourId: Long,
    private val tourRepository: TourRepository,
    workManager: x7.p0_2,
    private val addPhotoRepository: AddPhotoRepository,
) : ViewModel() {
    private val workManager: w7.x_2 = workManager

    /**
     * Null means no edit state has been loaded; uploadPendingPhotos fails for as long as it stays
     * null.
     */
    private val uiState = MutableStateFlow<TourEditState?>(null)

    private val lazyState = lazy(LazyThreadSafetyMode.NONE) { uiState.asStateFlow() }

    init {
        // Launched in viewModelScope, so the reset is cancelled if the view model is cleared
        // before it completes.
        viewModelScope.launch {
            tourRepository.resetHighlightMedataPendingForUpload(tourId)
        }
    }

    override fun onCleared() {
        // Runs on every clear, whether or not uploadPendingPhotos was called or succeeded.
        TourUploadWorker.enqueue(workManager)
    }

    @AssistedFactory
    interface Factory {
        fun create(tourId: Long): TourDetailEditViewModel
    }

    /**
     * This returns failure when no state is loaded yet or when an added photo cannot be added;
     * in that case the tour is not updated.
     */
    suspend fun uploadPendingPhotos(): Outcome<Unit> {
        val state = uiState.value
            ?: return Outcome.failure(Exception("Error updating tour"))
        val tour = state.tour
        val stats = state.stats
        // Only the listed fields come from the edit state; all other tour fields keep their stored
        // values, and difficulty is stored as its raw value.
        val updatedTour = tour.copy(
            tourTypeId = state.tourTypeId,
            title = state.title,
            distanceMeters = stats.distanceMeters,
            minAltitude = stats.minAltitude,
            maxAltitude = stats.maxAltitude,
            ascent = stats.ascent,
            descent = stats.descent,
            durationSeconds = stats.durationSeconds,
            description = state.description,
            summary = state.summary,
            difficulty = state.difficulty.value,
        )
        // New photos are added first; if any of them fails, the tour is not updated
        val photos = state.photos.mapIndexedNotNull { index, item ->
            when (item) {
                is TourEditState.PhotoItem.Existing -> item.photo
                is TourEditState.PhotoItem.Added -> {
                    // A failed upload yields null here, and the failure is returned to the caller.
                    val addedPhoto = addPhotoRepository.addPhoto(item.uri) {}.getOrNull()
                    // This return leaves uploadPendingPhotos itself, not just the lambda; addPhoto
                    // has already been called for earlier Added items in the list, but updateTour
                    // is skipped.
                    if (addedPhoto == null) {
                        return Outcome.failure(Exception("Error adding photo"))
                    } else {
                        // For the list [Existing, Added, Added], the two new photos get positions
                        // 1 and 2, while the existing photo keeps its stored position.
                        val location = addedPhoto.location
                        // The id is the added photo's id negated. The position is the item's index
                        // in the whole list.
                        TourPhoto(
                            -addedPhoto.id,
                            tour.id,
                            null,
                            item.uri.toString(),
                            null,
                            null,
                            location?.latitude,
                            location?.longitude,
                            index,
                            addedPhoto.createdAt,
                            null,
                            null,
                            null,
                            null,
                            false
                        )
                    }
                }
            }
        }
        // Reached only after every Added item returned a photo; highlights are passed exactly as
        // they stand in the state.
        tourRepository.updateTour(updatedTour, state.highlights, photos)
        return Outcome.success(Unit)
    }
}
