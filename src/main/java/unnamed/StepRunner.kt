package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StepRunner(
    private vararg val steps: Flow<Any?>,
    private val mode: Byte,
) : Flow<Any?> {
    // Combines the latest values of all steps and emits them together.
    override suspend fun collect(emitter: FlowCollector<Any?>) {
        // Every mode runs the same combine, into a null-filled array sized to steps. The emitted
        // list therefore never depends on mode.
        when (mode) {
            0.toByte() -> combineFlows(emitter, { values -> emit(values.toList()) }, { arrayOfNulls(steps.size) }, steps)
            1.toByte() -> combineFlows(emitter, { values -> emit(values.toList()) }, { arrayOfNulls(steps.size) }, steps)
            2.toByte() -> combineFlows(emitter, { values -> emit(values.toList()) }, { arrayOfNulls(steps.size) }, steps)
            3.toByte() -> combineFlows(emitter, { values -> emit(values.toList()) }, { arrayOfNulls(steps.size) }, steps)
            4.toByte() -> combineFlows(emitter, { values -> emit(values.toList()) }, { arrayOfNulls(steps.size) }, steps)
            5.toByte() -> combineFlows(emitter, { values -> emit(values.toList()) }, { arrayOfNulls(steps.size) }, steps)
            else -> combineFlows(emitter, { values -> emit(values.toList()) }, { arrayOfNulls(steps.size) }, steps)
        }
    }
}
