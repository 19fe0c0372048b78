package unnamed

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.plus

object ViewModelStateFlows {
    /**
     * Runs the producer in the view model's scope, paced by the main frame clock.
     */
    fun create(viewModel: ViewModel, producer: UiStateProducer): StateFlow<Any?> =
        (viewModel.viewModelScope + AndroidUiDispatcher.Main).launchMolecule(RecompositionMode.ContextClock) {
            producer.produce()
        }
}
