package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The distance selection's model, written from DistanceSelectionFragment's calls (the fragment names it
 * `FilterViewModel`, which in the tree is the warnings filter's model). The user switches a minimum and a maximum
 * distance on or off; each switched-on bound adds a step to the distance filter. "Next" hands the chosen steps to the
 * screen that shares this model (the fragment's parent) and closes the selection.
 */
class DistanceSelectionViewModel : ViewModel() {
    sealed interface Action {
        data object NextClicked : Action
        data class MinDistanceSelected(val selected: Boolean) : Action
        data class MaxDistanceSelected(val selected: Boolean) : Action
    }

    data class Bound(val selected: Boolean)

    data class State(val minSelected: Boolean = false, val max: Bound = Bound(false)) {
        /** The filter's steps, in the order they follow: the minimum, then the maximum distance. */
        val steps: List<FilterStep>
            get() = listOfNotNull(FilterStep.MinDistance.takeIf { minSelected }, FilterStep.MaxDistance.takeIf { max.selected })

        val nextEnabled: Boolean get() = steps.isNotEmpty()
    }

    private val state = MutableStateFlow(State())
    val uiState: StateFlow<State> = state.asStateFlow()

    private val chosen = MutableSharedFlow<List<FilterStep>>(extraBufferCapacity = 1)

    /** The chosen steps, once per "next". */
    val events: SharedFlow<List<FilterStep>> = chosen.asSharedFlow()

    fun onAction(action: Action) {
        when (action) {
            is Action.MinDistanceSelected -> state.update { it.copy(minSelected = action.selected) }
            is Action.MaxDistanceSelected -> state.update { it.copy(max = Bound(action.selected)) }
            Action.NextClicked -> state.value.takeIf { it.nextEnabled }?.let { chosen.tryEmit(it.steps) }
        }
    }
}
