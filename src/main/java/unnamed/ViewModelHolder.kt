/*
 * View model exposing a state flow that is built from the location flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

class ViewModelHolder(locationFlow: LocationFlow) : ViewModel() {
    val viewModel: StateFlow<Any?> = Preconditions2.createState(this, SwitchLambda4(locationFlow, 4))
}
