/*
 * Feeds the tour photo viewer. photosState wraps the repository's tour-with-details flow in a view
 * model state, and tourPhotoGallery combines it with the starting photo index into the uiState
 * returned by getUiStateFlow.
 */
package com.brinefen.tour.tour.ui.detail.photos

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import unnamed.PhotoStateProvider
import unnamed.PhotoViewerDelegate
import unnamed.TourPhotoRepository
import unnamed.ViewModelFlows
import unnamed.ViewModelRepository
import unnamed.tourPhotoGallery

class TourPhotosViewModel @AssistedInject constructor(
    @Assisted tourId: Long,
    @Assisted val photoIndex: Int,
    repository: ViewModelRepository,
    val tourRepository: TourPhotoRepository,
    val photoViewerDelegate: PhotoViewerDelegate,
) : ViewModel(), PhotoStateProvider {
    val photosState = ViewModelFlows.stateInViewModel(this, repository.tourWithDetails(tourId))

    val uiState: StateFlow<*> = tourPhotoGallery(photosState, photoIndex)

    override fun getUiStateFlow(): StateFlow<*> {
        return uiState
    }

    @AssistedFactory
    fun interface Factory {
        fun create(photoIndex: Int, tourId: Long): TourPhotosViewModel
    }
}
