// BindingStateCollector's tracking modes (TrackingFragment's three collections into its binding), in a class of its own:
// the merged name's other callers (the tour detail) collect other states with other arguments. The bodies are in no file;
// each mode's effect is assumed from the state it gets: 0 the location-access sheet (the sheet container and the overlay
// behind it show while the sheet has a text), 1 the reference tour (its title in the action content, hidden without one),
// 2 the recording status (the primary button's label: start, pause or continue; the stop button while not idle).
package unnamed

import androidx.compose.material3.Text
import androidx.core.view.isVisible
import com.brinefen.tour.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class TrackingBindingCollector(
    private val state: Flow<*>,
    completion: Continuation<*>?,
    private val binding: FragmentTrackingBinding,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collect { value ->
            when (mode.toInt()) {
                0 -> {
                    binding.bottomSheetContainer.isVisible = value != null
                    binding.overlayView.isVisible = value != null
                }
                1 -> {
                    binding.actionContent.isVisible = value != null
                    if (value != null) binding.actionContent.setContent { Text(value as String) }
                }
                else -> {
                    binding.labelText.setText(
                        when (value as TrackingStatus) {
                            is ActiveStatus -> R.string.button_pause
                            is PausedStatus -> R.string.button_continue
                            IdleStatus -> R.string.button_start_tracking
                        },
                    )
                    binding.secondaryFrame.isVisible = value != IdleStatus
                }
            }
        }
    }
}
