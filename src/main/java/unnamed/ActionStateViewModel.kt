package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.plus

/**
 * Base of the screens' view models that take events [E] from the screen and answer with one-off
 * actions [A], besides the state [S] that [uiState] composes. Both streams are buffered as in
 * BaseNode.
 */
abstract class ActionStateViewModel<S, A, E> : ViewModel() {
    private val eventFlow = MutableSharedFlow<E>(extraBufferCapacity = 20)
    val events: SharedFlow<E> = eventFlow

    private val actionFlow = MutableSharedFlow<A>(extraBufferCapacity = 20)
    val actions: SharedFlow<A> = actionFlow

    fun dispatch(action: A) {
        actionFlow.tryEmit(action)
    }

    /** What the screen tells the model (as BaseNode's sendEvent). */
    fun sendEvent(event: E) {
        eventFlow.tryEmit(event)
    }

    @Composable
    abstract fun uiState(): S

    /**
     * [uiState] composed in viewModelScope, paced by the main frame clock; started on the first
     * read, once the subclass is built.
     */
    val state: StateFlow<S> by lazy {
        (viewModelScope + AndroidUiDispatcher.Main).launchMolecule(RecompositionMode.ContextClock) { uiState() }
    }
}
