/*
 * Loads the photos of one geo object into a state flow and runs a presenter that reads that flow
 * as Compose state. The presenter's state flow is what PhotoStateProvider consumers receive.
 */
package com.brinefen.tour.geoObject.ui.photos

import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import unnamed.PhotoRepository
import unnamed.PhotoStateProvider
import unnamed.Presenters
import unnamed.TourRepository
import unnamed.ViewModelFlows

class GeoObjectPhotosViewModel @AssistedInject constructor(
    @Assisted val geoObjectId: String,
    @Assisted val index: Int,
    repository: TourRepository,
    val photoRepository: PhotoRepository
) : ViewModel(), PhotoStateProvider {

    /**
     * The flow emits a single result of getGeoObjectPhotos for geoObjectId and is turned into a
     * state flow tied to this view model.
     */
    val photos = ViewModelFlows.stateIn(this, flow { emit(repository.getGeoObjectPhotos(geoObjectId)) })

    /**
     * The presenter's value is the latest photos state collected as Compose state.
     */
    val state = Presenters.launchPresenter(this) { photos.collectAsState().value }

    override fun getUiStateFlow(): StateFlow<*> = state

    @AssistedFactory
    interface Factory {
        /**
         * Dagger matches assisted parameters by type, so the Int and the String reach the
         * constructor correctly despite the different order.
         */
        fun create(index: Int, geoObjectId: String): GeoObjectPhotosViewModel
    }
}
