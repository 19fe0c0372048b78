/*
 * Wraps a LocalTime so instances order, compare equal and hash by that time. kotlinx serialization
 * is delegated to TimeOfDaySerializer, and Java serialization is also enabled.
 */
package unnamed

import java.time.DateTimeException
import java.time.LocalTime
import kotlinx.serialization.Serializable

@Serializable(with = TimeOfDaySerializer::class)
class TimeOfDay(val timestamp: LocalTime) : Comparable<TimeOfDay>, java.io.Serializable {

    /**
     * Out-of-range parts, such as hour 24, raise IllegalArgumentException wrapping the
     * DateTimeException.
     */
    constructor(hour: Int, minute: Int, second: Int, nanosecond: Int) : this(
        try {
            LocalTime.of(hour, minute, second, nanosecond)
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        }
    )

    override fun compareTo(other: TimeOfDay): Int = timestamp.compareTo(other.timestamp)

    override fun equals(other: Any?): Boolean =
        this === other || (other is TimeOfDay && timestamp == other.timestamp)

    override fun hashCode(): Int = timestamp.hashCode()

    override fun toString(): String = timestamp.toString()

    companion object {
        // MIN is midnight and MAX is one nanosecond before the next midnight.
        val MIN: TimeOfDay = TimeOfDay(LocalTime.MIN)
        val MAX: TimeOfDay = TimeOfDay(LocalTime.MAX)
    }
}
