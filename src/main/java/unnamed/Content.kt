package unnamed

/**
 * Model of the UI state.
 */
data class Content(
    val model: StatsModel,
    val totalStats: StatsSummary,
    val scrubStats: StatSet?,
    val selection: RouteData?,
    override val effects: EffectQueue,
    val eventSink: (Any?) -> Unit,
) : StatsScreenState
