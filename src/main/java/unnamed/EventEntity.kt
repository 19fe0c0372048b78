package unnamed

/**
 * One row of the usage-tracking `events` table. The adapters name it Event, a name other code uses
 * for UI events.
 */
data class EventEntity(@JvmField val uuid: String, @JvmField val event: String, @JvmField val createdAt: Long)
