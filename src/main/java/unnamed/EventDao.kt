package unnamed

/**
 * Room DAO of UsageTrackingDatabase's events table.
 */
interface EventDao {
    /** Stores one event: its type, when it happened and its properties as a JSON object. */
    suspend fun insert(instantEpochSeconds: Long, typeIdentifier: String, propertiesJson: String)
}
