package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

class StepRunner(
    private vararg val steps: Flow<Any?>,
    private val mode: Byte,
) : Flow<Any?> {
    // Combines the latest values of all steps and emits them together.
    override suspend fun collect(emitter: FlowCollector<Any?>) {
        // Every mode runs the same combine, into a null-filled array sized to steps. The emitted
        // list therefore never depends on mode.
        emitter.emitAll(combineTransform(*steps) { values -> emit(values.toList()) })
    }
}
