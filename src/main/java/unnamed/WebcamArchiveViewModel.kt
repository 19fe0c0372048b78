/*
 * Builds the UI state for a webcam's image archive. The webcam is fetched once by id, and once it
 * is non-null, archive derives 30 daily items from today backward. uiState collects both flows in
 * Compose to produce the title and the list. Loaded events are turned into load actions through
 * dispatch.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import fg.WebcamRepository
import java.time.LocalDate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import yd.UnitFormatter

@HiltViewModel(assistedFactory = WebcamArchiveViewModel.Factory::class)
internal class WebcamArchiveViewModel @AssistedInject constructor(
    @Assisted webcamId: Long,
    private val webcamRepository: WebcamRepository,
    private val unitFormatter: UnitFormatter,
) : ActionStateViewModel<WebcamArchiveState, WebcamArchiveAction, WebcamArchiveEvent>() {

    @AssistedFactory
    interface Factory {
        fun create(webcamId: Long): WebcamArchiveViewModel
    }

    /**
     * With SharingStarted.Eagerly the fetch starts as soon as the view model is created; getOrNull
     * turns a failed fetch into null, which leaves the title empty and the archive empty.
     */
    private val webcam = flow {
        emit(webcamRepository.getWebcam(webcamId).getOrNull())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Archive images of the last 30 days
    private val archive = webcam.filterNotNull()
        .map { webcam ->
            (0 until 30)
                .map {
                    // it = 0 gives today and it = 29 gives 29 days ago; LocalDate.now() is read
                    // when a webcam is emitted, not when the items are shown.
                    val date = LocalDate.now().minusDays(it.toLong())
                    WebcamArchiveState.ArchiveItem(
                        webcamId = webcam.id,
                        date = date,
                        dateString = unitFormatter.formatDate(date),
                        imageUrl = webcamRepository.getArchiveImageUrl(webcam.id, date),
                    )
                }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Each Loaded event's webcamId and date are passed on as an ActionLoad, and the events are
        // collected on AndroidUiDispatcher.Main.
        events
            .onEach { event ->
                when (event) {
                    is WebcamArchiveEvent.Loaded -> dispatch(
                        WebcamArchiveAction.ActionLoad(
                            event.state.webcamId,
                            event.state.date
                        )
                    )
                }
            }
            .launchIn(viewModelScope + AndroidUiDispatcher.Main)
    }

    @Composable
    override fun uiState(): WebcamArchiveState {
        // Until the webcam arrives this is null, so the title falls back to an empty string.
        val webcam by this.webcam.collectAsState()
        val archive by this.archive.collectAsState()
        return WebcamArchiveState(
            title = webcam?.name.orEmpty(),
            items = archive,
        )
    }
}
