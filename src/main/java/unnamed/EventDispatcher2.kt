/*
 * Adapts ForecastListener.StateListener callbacks into one emit call: updates forward their
 * graphValues, and skip, pause, reset and seek each become a CommandEvent wrapping the matching
 * OperationMode command.
 */
package unnamed

interface EventDispatcher2 :
    ForecastListener.StateListener {
    override fun onUpdate(update: StateUpdate) {
        emit(update.graphValues)
    }

    override fun onSkip(event: SpacingMode) = emit(CommandEvent(OperationMode.SkipCommand(event)))

    override fun onPause(event: SpacingMode) = emit(CommandEvent(OperationMode.PauseCommand(event)))

    override fun onReset() = emit(CommandEvent(OperationMode.ResetCommand()))

    override fun onSeek(event: SpacingMode) = emit(CommandEvent(OperationMode.SeekCommand(event)))

    fun emit(event: OperationMode)
}
