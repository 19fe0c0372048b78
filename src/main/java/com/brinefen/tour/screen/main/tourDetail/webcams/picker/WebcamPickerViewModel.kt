/*
 * Loads the webcams for a fixed list of ids once, as soon as the view model is created, and maps
 * them to a picker UI state. The lookup flow fills a state that starts empty and then raises
 * webcamsLoaded. getUiState reads both and shows Loading until that flag is set. Separately,
 * states from the base class's stateFlow are turned into Dismiss or ShowError events.
 */
package com.brinefen.tour.screen.main.tourDetail.webcams.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import webcams.WebcamRepository

class WebcamPickerViewModel @AssistedInject constructor(
    @Assisted private val webcamIds: List<Long>,
    private val webcamRepository: WebcamRepository,
) : BaseViewModel<WebcamPickerUiState, WebcamPickerEvent, WebcamsLoadState>() {

    private val webcamsLoaded = MutableStateFlow(false)

    /**
     * Ids are looked up one after another, and any failed or null result is dropped. For example,
     * ids [1, 2, 3] with 2 failing shows Loading(3), then Loaded with totalCount 2.
     */
    val webcams = flow {
        val data = buildList {
            for (id in webcamIds) {
                val webcam = webcamRepository.getWebcam(id).getOrNull()
                if (webcam != null) add(webcam)
            }
        }
        emit(data)
        // The flag is set only after emit, so when isLoaded turns true the state already holds the
        // list and Loaded never shows a brief empty list.
        webcamsLoaded.value = true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Loading sends Dismiss and Error sends ShowError with its error. Every other state is
        // ignored.
        stateFlow.onEach { state ->
            when (state) {
                WebcamsLoadState.Loading -> sendEvent(WebcamPickerEvent.Dismiss)
                is WebcamsLoadState.Error -> sendEvent(WebcamPickerEvent.ShowError(state.error))
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    @Composable
    override fun getUiState(): WebcamPickerUiState {
        val webcamsWithIds by webcams.collectAsState()
        val isLoaded by webcamsLoaded.collectAsState()
        return when {
            // Loading lasts until every id has been looked up. With an empty webcamIds, Loaded with
            // zero items is shown at once.
            !isLoaded && webcamIds.isNotEmpty() -> {
                WebcamPickerUiState.Loading(webcamIds.size)
            }

            else -> WebcamPickerUiState.Loaded(
                totalCount = webcamsWithIds.size,
                webcams = webcamsWithIds.map {
                    // A null name is shown as "-", and the viewer URL becomes the item's imageUrl.
                    WebcamPickerUiState.WebcamItem(
                        id = it.id,
                        name = it.name ?: "-",
                        thumbnailUrl = it.thumbnailUrl,
                        imageUrl = it.viewerUrl,
                    )
                }
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(webcamIds: List<Long>): WebcamPickerViewModel
    }
}
