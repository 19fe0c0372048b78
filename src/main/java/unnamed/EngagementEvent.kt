package unnamed

/** An engagement event reported to [EngagementRepository]. */
interface EngagementEvent
