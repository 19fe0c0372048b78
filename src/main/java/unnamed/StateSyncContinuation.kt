/*
 * When enabled, waits StateViewModel.refreshDelay and reads the view model's state. A non-idle
 * state is written into the view model's state flow, while an idle state emits Unit to the
 * collector instead. When disabled, nothing is delayed, written or emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateSyncContinuation(val viewModel: StateViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        enabled: Boolean
    ) {
        if (!enabled) return

        Delays.delay(StateViewModel.refreshDelay)
        val trackedKeys = StateViewModel.trackedKeys
        val state = viewModel.getState()
        if (state != SyncStatusIdle) {
            viewModel.getStateFlow().value = state
        } else {
            collector.emit(Unit)
        }
    }
}
