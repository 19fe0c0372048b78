/*
 * Supplies the photo viewer state for nearby user photos of a tour. tourPhotoState holds the
 * result of a single repository.nearbyUserPhotos call. userProfileMapState derives a map from it
 * through PhotoUserProfilesFlow; it starts empty and is collected eagerly from creation. uiState
 * is built by ViewModelStateFlows and is returned through getUiStateFlow.
 */
package com.brinefen.tour.tour.ui.detail.photos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import unnamed.PhotoStateProvider
import unnamed.PhotoUserProfilesFlow
import unnamed.PhotoViewerDelegate
import unnamed.UiStateProducer
import unnamed.UserPhotoRepository
import unnamed.ViewModelFlows
import unnamed.ViewModelStateFlows
import kotlinx.coroutines.flow.SharingStarted

class TourNearbyUserPhotosViewModel @AssistedInject constructor(
    @Assisted val tourId: Long,
    @Assisted val photoIndex: Int,
    repository: UserPhotoRepository,
    val photoViewerDelegate: PhotoViewerDelegate,
) : ViewModel(), PhotoStateProvider {
    /**
     * The flow builder emits one value and then completes, so the repository is called once for
     * each collection and never polled again.
     */
    val tourPhotoState = ViewModelFlows.stateInViewModel(this, flow { emit(repository.nearbyUserPhotos(tourId)) })

    val userProfileMapState =
        PhotoUserProfilesFlow(tourPhotoState, 14)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    val uiState: StateFlow<*> = ViewModelStateFlows.create(this, UiStateProducer(this, 11))

    override fun getUiStateFlow() = uiState

    @AssistedFactory
    fun interface Factory {
        fun create(photoIndex: Int, tourId: Long): TourNearbyUserPhotosViewModel
    }
}
