package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.plus

/**
 * Base of the Compose screens' view models: the screen reads [uiState] while composing, sends its
 * actions in through [actions], and one-off events go out through [events], buffered as in
 * TourDetailViewModel.
 */
abstract class BaseNode : ViewModel() {
    private val eventFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 20)
    val events: SharedFlow<Any?> = eventFlow

    suspend fun sendEvent(event: Any?) {
        eventFlow.emit(event)
    }

    /** What the screen sends in (taps, input); the view models collect it in viewModelScope. */
    val actions = MutableSharedFlow<Any?>(extraBufferCapacity = 20)

    /** The analytics events among [actions] (the yearly review tracks the pages its screen reports). */
    val development: Flow<EventData> get() = actions.filterIsInstance()

    @Composable
    abstract fun uiState(): Any?

    /**
     * What the screen collects: [uiState] composed in viewModelScope and paced by the main frame
     * clock, as in ViewModelStateFlows. Started on the first read, once the subclass is built.
     */
    val state: StateFlow<Any?> by lazy {
        (viewModelScope + AndroidUiDispatcher.Main).launchMolecule(RecompositionMode.ContextClock) { uiState() }
    }
}
