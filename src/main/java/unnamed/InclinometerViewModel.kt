/*
 * Holds the inclinometer's state and turns the screen's actions into state changes or events. The
 * angle comes from a SampledValueSource, and the camera switch is kept in Compose state. onEvent
 * puts each action into the inherited actions flow, and the init collector handles them in
 * viewModelScope. uiState reads both values into one InclinometerState for the screen.
 */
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

class InclinometerViewModel(val context: Context, source: SampledValueSource) : BaseNode() {
    val cameraEnabled = mutableStateOf(false)
    /**
     * Samples every 16 ms as floats and is shared eagerly, so it shows 90 until the first sample
     * arrives.
     */
    val rotation = source.observe(16.milliseconds)
        .map { it.toFloat() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 90f)

    /** What the screen and the fragment send in: [InclinometerAction]s and the granted camera permission. */
    val onEvent: (Any) -> Unit = { actions.tryEmit(it) }

    init {
        actions
            .onEach { action ->
                if (action == InclinometerToggleCamera) {
                    // A result of 0 means granted. Only turning the camera on without the
                    // permission asks for it; turning it off never does.
                    if (context.checkSelfPermission("android.permission.CAMERA") != 0 && !cameraEnabled.value) {
                        sendEvent(InclinometerRequestCameraPermission)
                    } else {
                        cameraEnabled.value = !cameraEnabled.value
                    }
                } else if (action == InclinometerPermissionGranted) {
                    // Assumed: the permission was asked for to turn the camera on.
                    cameraEnabled.value = true
                } else if (action == InclinometerClose) {
                    sendEvent(InclinometerNavigateBack)
                }
            }
            .launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): InclinometerState {
        val expanded = cameraEnabled.value
        // collectAsState subscribes during composition, so each new angle recomposes the screen.
        val rotationValue = rotation.collectAsState().value
        return InclinometerState(rotationValue, expanded)
    }
}
