package unnamed

class StepRunner(
    private vararg val steps: Producer,
    private val mode: Byte,
) : Producer {
    // Combines the latest values of all steps and emits them together.
    override suspend fun produce(emitter: FlowEmitter) {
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
