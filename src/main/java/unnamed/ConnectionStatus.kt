package unnamed

/**
 * startedAt is always present, while finishedAt may be null.
 */
data class ConnectionStatus(
    val type: String,
    val startedAt: Instant2,
    val finishedAt: Instant2?
)
