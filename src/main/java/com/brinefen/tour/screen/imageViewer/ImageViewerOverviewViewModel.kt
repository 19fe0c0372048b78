/*
 * Builds the screen state for an image overview from a definition passed in at creation. Two state
 * flows, one for primary and one for secondary images, are merged with the tour name into a single
 * eagerly shared UI state. Tour images fill the primary list and user images fill the secondary
 * list. The list that is not loaded keeps its initial empty value. The tour is read once, so later
 * repository changes do not reach the tour name.
 */
package com.brinefen.tour.screen.imageViewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.screen.imageViewer.ImageList.Image
import com.brinefen.tour.screen.imageViewer.ImageOverview.ImageOverviewDefinition
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import formatter.UnitFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.Tour
import tours.TourRepository

@HiltViewModel(assistedFactory = ImageViewerOverviewViewModel.Factory::class)
class ImageViewerOverviewViewModel @AssistedInject constructor(
    private val userActivityRepository: UserActivityRepository,
    private val tourRepository: TourRepository,
    private val unitFormatter: UnitFormatter,
    @Assisted private val imageOverviewDefinition: ImageOverviewDefinition,
) : ViewModel() {

    /**
     * Holds the images loaded for a tour definition.
     */
    private val imageListState = MutableStateFlow<List<Image>>(emptyList())
    /**
     * Holds the images loaded for a user definition.
     */
    private val secondaryImageListState = MutableStateFlow<List<Image>>(emptyList())

    // Snapshot of the tour at creation time, looked up by the definition's tour id
    private val tour: Tour? = tourRepository.tours.value?.get(imageOverviewDefinition.tourId)

    /**
     * Emits again whenever either list changes. Eager sharing starts collecting at once in
     * viewModelScope, so the value is current before any UI collects. The initial state covers the
     * time before the first combined emission.
     */
    val uiState = combine(imageListState, secondaryImageListState) { images, secondaryImages ->
        ImageOverviewUiState(
            images = images,
            secondaryImages = secondaryImages,
            imageOverviewDefinition = imageOverviewDefinition,
            tourName = tour?.name
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ImageOverviewUiState(
            images = emptyList(),
            secondaryImages = emptyList(),
            imageOverviewDefinition = imageOverviewDefinition,
            tourName = ""
        )
    )

    /**
     * Each load job is kept so that a new load of the same kind can cancel the previous one.
     */
    private var primaryLoadJob: Job? = null
    private var secondaryLoadJob: Job? = null

    /**
     * These properties must be declared above this block. Kotlin runs initializers in source
     * order, so a later `= null` would overwrite the jobs started here.
     */
    init {
        when (imageOverviewDefinition) {
            is ImageOverviewDefinition.TourImages -> {
                primaryLoadJob?.cancel()
                primaryLoadJob = viewModelScope.launch {
                    loadPrimaryImages(tourCloudId = imageOverviewDefinition.tourId)
                }
            }
            is ImageOverviewDefinition.UserImages -> {
                secondaryLoadJob?.cancel()
                secondaryLoadJob = viewModelScope.launch {
                    loadSecondaryImages(userGlobalId = imageOverviewDefinition.userGlobalId)
                }
            }
        }
    }

    /**
     * Lets Hilt inject the repositories while the caller supplies the definition.
     */
    @AssistedFactory
    interface Factory {
        fun create(imageOverviewDefinition: ImageOverviewDefinition): ImageViewerOverviewViewModel
    }
}
