package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class StateCollector(
    private val stateSource: PositionSource
) : BaseNode() {

    init {
        events
            .onEach { }
            .launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): PositionState {
        // collectAsState turns the flow into Compose state, so each new position recomposes
        // callers of uiState().
        val position = stateSource.positions().collectAsState()
        return PositionState(position.value)
    }
}
