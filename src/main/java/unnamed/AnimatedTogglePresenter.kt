package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.milliseconds

class AnimatedTogglePresenter(val context: Context, source: SampledValueSource) : BaseNode() {
    val isExpanded = mutableStateOf(false)
    /**
     * Sampled every 16 ms and started eagerly, so 90f shows until the first sample.
     */
    val rotation = source.observe(16.milliseconds)
        .map { it.toFloat() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 90f)

    init {
        // Every event toggles the state, whatever the event holds.
        actions
            .onEach { isExpanded.value = !isExpanded.value }
            .launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): AnimatedToggleState {
        val expanded = isExpanded.value
        val rotationValue = rotation.collectAsState().value
        return AnimatedToggleState(rotationValue, expanded)
    }
}
