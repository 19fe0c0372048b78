// Written from MainSheetController's call; behaviour inferred from its caller (PeekFrameRunnable hands it the controller's
// peek requests debounced by one frame) and from peekState, which nothing else sets; the body is a guess from those
// two facts, and nothing in the tree sends a peek request yet.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Moves each peek request that outlived a frame into the controller's peekState, in the activity's lifecycle scope. */
class FrameRateTask(private val flow: Flow<PeekState>, private val controller: MainSheetController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { controller.peekState.value = it }
    }
}
