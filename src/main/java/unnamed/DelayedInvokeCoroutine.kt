package unnamed

import kotlinx.coroutines.delay

class DelayedInvokeCoroutine(
    val mode: Byte,
    private val onStart: Releasable?,
    private val onDone: () -> Unit,
    private val action: ModalBottomSheetState,
) {
    /**
     * onStart is released before the pause, and onDone runs after the hide attempt.
     */
    suspend operator fun invoke() {
        onStart?.release()
        delay(10)
        // A failing sheet action is ignored so that onDone always runs.
        runCatching { action.hide() }
        onDone()
    }
}
