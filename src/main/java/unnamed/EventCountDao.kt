package unnamed

/**
 * Room DAO of UsageTrackingDatabase's event_counts table: how often each event type was recorded.
 */
interface EventCountDao {
    /** Raises the event type's count by one (a type never counted gets 1). */
    suspend fun increment(typeIdentifier: String)

    /** How often the event type was recorded (0 for one never counted). */
    suspend fun count(typeIdentifier: String): Int
}
