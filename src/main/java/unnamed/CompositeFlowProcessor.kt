package unnamed

class CompositeFlowProcessor(
    private val source: Repository,
    private val handlers: SnapshotSources,
    // Both variants are set up the same way
    variant: Byte,
) : NodeProcessor, RegistrationProcessor {
    // Runs every handler in turn when the result is accepted
    override suspend fun process(view: ViewNode): NodeResult {
        val action = source.saveRecord(view)

        // A result that is not accepted is returned as is, and no handler runs.
        if (action !is NodeResultAccepted) return action
        // Handlers run one after another. If one throws, the rest are skipped and the result is
        // not returned.
        for (hatsEvent in handlers) {
            hatsEvent.handle()
        }

        return action
    }

    // Runs every handler in turn when the result is accepted
    override suspend fun processEvent(event: RegistrationRequest): RegistrationResult {
        val action = source.deleteEntry(event)

        if (action !is RegistrationResultAccepted) return action
        for (hatsEvent in handlers) {
            hatsEvent.handle()
        }

        return action
    }
}
