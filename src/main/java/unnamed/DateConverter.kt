package unnamed

import kotlinx.datetime.Instant

/**
 * Room type converter of the weather tables: an Instant is stored as epoch milliseconds, null as
 * NULL.
 */
object DateConverter {
    @JvmStatic
    fun toTimestamp(instant: Instant?): Long? = instant?.toEpochMilliseconds()

    @JvmStatic
    fun toInstant(timestamp: Long?): Instant? = timestamp?.let { Instant.fromEpochMilliseconds(it) }
}
