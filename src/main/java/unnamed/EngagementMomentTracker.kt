package unnamed

/** Records an engagement moment. */
interface EngagementMomentTracker {
    suspend fun track(moment: EngagementMoment)
}
