/*
 * Holds a POI's photos, the POI itself and the pager position for its photo screen. Both come from
 * PoiRepository flows, and the pager starts at initialPosition. Hilt builds the view model through
 * the assisted factory.
 */
package com.brinefen.tour.poi.ui.detail.photos

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import unnamed.LocalStateRepository
import unnamed.PhotoStateProvider
import unnamed.PoiRepository
import unnamed.pagerStateOf
import unnamed.stateInViewModel

/**
 * poiId is not kept as a property; it is read only by the initializers below.
 */
class PoiPhotosViewModel @AssistedInject constructor(
    @Assisted("poiId") poiId: Long,
    @Assisted val initialPosition: Int,
    repository: PoiRepository,
    val localStateRepository: LocalStateRepository,
) : ViewModel(), PhotoStateProvider {

    /**
     * Unlike the content photo view model, this one observes the repository, so later changes can
     * reach the list.
     */
    val photos = stateInViewModel(this, repository.observePhotos(poiId))

    val poi = stateInViewModel(this, repository.observePoi(poiId))

    val state = pagerStateOf(this) { initialPosition }

    override fun getUiStateFlow(): StateFlow<*> = state

    /**
     * Only poiId is qualified, because the Int parameter already differs from it by type.
     */
    @AssistedFactory
    interface PoiPhotosViewModelFactory {
        fun create(
            @Assisted initialPosition: Int,
            @Assisted("poiId") poiId: Long,
        ): PoiPhotosViewModel
    }
}
