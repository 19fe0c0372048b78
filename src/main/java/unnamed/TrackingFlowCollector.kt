// FragmentFlowCollector's mode 7 (the tracking tab's quick menu), in a class of its own: the merged name's other caller (the
// user profile) collects other states. The body is in no file; assumed: the quick menu shows while its state is open, and
// back closes it then (the tab's back callback is enabled only while it is open).
package unnamed

import androidx.core.view.isVisible
import com.brinefen.tour.tracking.ui.TrackingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class TrackingFlowCollector(
    mode: Byte,
    completion: Continuation<*>?,
    private val state: Flow<Boolean>,
    private val binding: FragmentTrackingBinding,
    private val fragment: TrackingFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collect { open ->
            binding.composeQuickActions.isVisible = open
            fragment.backPressedCallback.isEnabled = open
        }
    }
}
