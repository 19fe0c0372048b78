/*
 * Loads one webcam's details and its archive images for a single date once, as soon as the view
 * model is created, and exposes them through a Compose state object. The images list starts as
 * null, which the UI state reports as loading, and the first loaded image becomes the initial
 * selection. After that, ImageSelected events replace the selection.
 */
package com.brinefen.tour.screen.main.tourDetail.webcams.archive.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fg.WebcamRepository
import java.time.LocalDate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import xl.BaseViewModel
import yd.UnitFormatter

class WebcamArchiveDetailViewModel @AssistedInject constructor(
    @Assisted private val webcamId: Long,
    @Assisted private val date: LocalDate?,
    private val webcamRepository: WebcamRepository,
    private val unitFormatter: UnitFormatter,
) : BaseViewModel<WebcamArchiveDetailState, Unit, WebcamArchiveDetailEvent>() {

    /**
     * Fetched once and kept eagerly; a failed lookup yields null, so the UI shows an empty webcam
     * name.
     */
    private val webcam = flow { emit(webcamRepository.getWebcam(webcamId).getOrNull()) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val archiveImages = flow {
        // Each image gets an "hour:minute" label with the minute padded to two digits, e.g. hour
        // 9, minute 5 gives "9:05". A failed fetch becomes an empty list rather than null, so
        // loading still ends, and no image is preselected.
        val images = webcamRepository.getArchiveImages(webcamId, date)
            .getOrNull()
            ?.map { WebcamArchiveDetailState.ArchiveImage("${it.hour}:${it.minute.toString().padStart(2, '0')}", it.url) }
            ?.also { selectedImage.value = it.firstOrNull() }
            ?: emptyList()
        emit(images)
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Held as Compose state so that uiState recomposes when the loader or an event changes the
     * selection.
     */
    private val selectedImage: MutableState<WebcamArchiveDetailState.ArchiveImage?> = mutableStateOf(null)

    @Composable
    override fun uiState(): WebcamArchiveDetailState {
        val archiveImages by archiveImages.collectAsState()
        val webcam by webcam.collectAsState()
        // A null date is shown as today's date; isLoading stays true only until the images flow
        // first emits.
        return WebcamArchiveDetailState(
            dateString = unitFormatter.formatDate((date ?: LocalDate.now())!!),
            webcamName = webcam?.name ?: "",
            selectedImage = selectedImage.value,
            archiveImages = archiveImages ?: emptyList(),
            isLoading = archiveImages == null,
        )
    }

    init {
        events
            .onEach { event ->
                when (event) {
                    is WebcamArchiveDetailEvent.ImageSelected -> {
                        selectedImage.value = event.image
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    @AssistedFactory
    interface Factory {
        fun create(webcamId: Long, date: LocalDate?): WebcamArchiveDetailViewModel
    }
}
