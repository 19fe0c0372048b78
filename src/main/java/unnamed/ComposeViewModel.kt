// Written from its callers (GeoObjectDetailViewModel, GeoObjectDetailFragment): the base of a view model whose screen
// state is one composable function, state(), composed in viewModelScope (as BaseNode composes its uiState) and read
// through uiState; events carries the one-off messages the screen shows.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.plus

abstract class ComposeViewModel<S> : ViewModel() {
    val events = MutableSharedFlow<String>(extraBufferCapacity = 20)

    /** The screen's actions for its model (a screen that reads none leaves it empty). */
    val actions = MutableSharedFlow<Any>(extraBufferCapacity = 20)

    @Composable
    abstract fun state(): S

    /** Started on the first read, once the subclass is built. */
    val uiState: StateFlow<S> by lazy {
        (viewModelScope + AndroidUiDispatcher.Main).launchMolecule(RecompositionMode.ContextClock) { state() }
    }
}
