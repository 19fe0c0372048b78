/*
 * Holds the photo list and pager position for a photo screen that shows the content item contentId
 * of POI poiId. The list is read from ContwiseRepository once, when the flow is first collected.
 * Hilt builds the view model through the assisted factory, and the fragment then reads its pager
 * state through PhotoStateProvider.
 */
package com.brinefen.tour.poi.ui.contwise.photos

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import unnamed.ContwiseRepository
import unnamed.LocalStateRepository
import unnamed.PhotoStateProvider
import unnamed.pagerStateOf
import unnamed.stateInViewModel

class ContwisePhotosViewModel @AssistedInject constructor(
    @Assisted("poiId") val poiId: Long,
    @Assisted("contentId") val contentId: Long,
    @Assisted val initialPosition: Int,
    repository: ContwiseRepository,
    val localStateRepository: LocalStateRepository,
) : ViewModel(), PhotoStateProvider {

    /**
     * The flow emits one value and then completes, so the repository is queried once per
     * collection and later changes are not picked up.
     */
    val photos = stateInViewModel(this, flow { emit(repository.getPhotos(poiId, contentId)) })

    /**
     * The lambda gives the starting page index that pagerStateOf receives.
     */
    val state = pagerStateOf(this) { initialPosition }

    override fun getUiStateFlow(): StateFlow<*> = state

    /**
     * The "poiId" and "contentId" qualifiers let Dagger tell apart two Long parameters, so the
     * factory's parameter order does not have to match the constructor's.
     */
    @AssistedFactory
    interface ContwisePhotosViewModelFactory {
        fun create(
            @Assisted initialPosition: Int,
            @Assisted("poiId") poiId: Long,
            @Assisted("contentId") contentId: Long,
        ): ContwisePhotosViewModel
    }
}
