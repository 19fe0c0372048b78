package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Base of the Compose screens' view models: the screen reads [uiState] while composing, and
 * one-off events go out through [events], buffered as in TourDetailViewModel.
 */
abstract class BaseNode : ViewModel() {
    private val eventFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 20)
    val events: SharedFlow<Any?> = eventFlow

    suspend fun sendEvent(event: Any?) {
        eventFlow.emit(event)
    }

    @Composable
    abstract fun uiState(): Any?
}
