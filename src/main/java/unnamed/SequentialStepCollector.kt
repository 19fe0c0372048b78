package unnamed

/**
 * Runs the handler for each step in order, passing the step's index.
 */
class SequentialStepCollector(
    val steps: Array<StepType>,
    val stepHandler: StepHandler,
    val session: StepSession,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p0: Any?) {
        // The emitted value is ignored, and each invocation replays every step.
        steps.forEachIndexed { index, step ->
            when (step.ordinal) {
                // Steps with ordinal 0 are skipped but still use up an index.
                0 -> {}
                1 -> stepHandler.applyStep(session, index)
                2 -> stepHandler.applyAlternateStep(session, index)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
