/*
 * A view model that holds an integer state starting at zero and exposes its current value as a
 * StateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

class ScopedViewModel3(
    val repository: PageActions,
    val navigator: ImageErrorListener?,
) : aml() {

    val state = MutableIntStateHolder(0)

    val stateFlow2: StateFlow<Int> = ValueProviders.providerOf(this) {
        state.value
    }
}
