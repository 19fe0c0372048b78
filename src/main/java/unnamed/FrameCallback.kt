/*
 * Records engagement moment occurrences directly or by suspending, and exposes an integer
 * priority.
 */
package unnamed

interface FrameCallback {
    abstract fun priority(): Int

    abstract fun record(occurrence: EngagementMomentOccurrence): Unit

    abstract suspend fun recordSuspend(occurrence: EngagementMomentOccurrence): Any

}
