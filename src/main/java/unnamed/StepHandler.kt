// Written from its callers (SequentialStepCollector calls applyStep or applyAlternateStep with the session and the step's index).
package unnamed

interface StepHandler {
    fun applyStep(session: StepSession, index: Int)

    fun applyAlternateStep(session: StepSession, index: Int)
}
