package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Turns a flow into a state held in the view model's scope; null until the first emission.
 */
fun <T> stateInViewModel(viewModel: ViewModel, flow: Flow<T>): StateFlow<T?> =
    flow.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, null)

object ViewModelFlows {
    fun <T> stateInViewModel(viewModel: ViewModel, flow: Flow<T>): StateFlow<T?> =
        unnamed.stateInViewModel(viewModel, flow)

    fun <T> stateIn(viewModel: ViewModel, flow: Flow<T>): StateFlow<T?> =
        unnamed.stateInViewModel(viewModel, flow)
}
