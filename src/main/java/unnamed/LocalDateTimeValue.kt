/*
 * Wraps a LocalDateTime so it orders, prints and serializes as one value, with a constructor that
 * joins a separate date and time.
 */
package unnamed

import java.io.Serializable
import java.time.LocalDateTime
import kotlinx.serialization.Serializable as KSerializable

@KSerializable(with = LocalDateTimeSerializer::class)
data class LocalDateTimeValue(val dateTime: LocalDateTime) : Comparable<LocalDateTimeValue>, Serializable {
    constructor(date: SerializableLocalDate, time: TimeOfDay) : this(LocalDateTime.of(date.date, time.timestamp))

    companion object {
        // MIN compares at or below, MAX at or above, any other value.
        val MIN = LocalDateTimeValue(LocalDateTime.MIN)
        val MAX = LocalDateTimeValue(LocalDateTime.MAX)
    }

    /**
     * Builds a new wrapper from the date part on every read.
     */
    val date: SerializableLocalDate
        get() = SerializableLocalDate(dateTime.toLocalDate())

    override fun compareTo(other: LocalDateTimeValue): Int {
        return dateTime.compareTo(other.dateTime)
    }

    override fun toString(): String {
        return dateTime.toString()
    }
}
