package unnamed

import java.time.DateTimeException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import kotlinx.serialization.Serializable

/** An ISO-8601 calendar date without a timezone or time of day. */
@Serializable(with = IsoDateSerializer::class)
public class SerializableLocalDate(public val date: LocalDate) : Comparable<SerializableLocalDate>, java.io.Serializable {
    /**
     * Creates a new instance of [SerializableLocalDate] with the given year, month and day.
     * @throws IllegalArgumentException if an invalid date is given (e.g. 2015-02-29)
     */
    public constructor(year: Int, month: Int, dayOfMonth: Int) :
            this (
                try {
                    // DateTimeException is rethrown as IllegalArgumentException, so invalid dates
                    // such as 2015-02-29 surface as one exception type.
                    LocalDate.of(year, month, dayOfMonth)
                } catch (ex: DateTimeException) {
                    throw IllegalArgumentException(ex)
                }
            )

    /**
     * Ordering is chronological, delegated to LocalDate.
     */
    override fun compareTo(other: SerializableLocalDate): Int = date.compareTo(other.date)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return if (other is SerializableLocalDate) {
            date == other.date
        } else {
            false
        }
    }

    public fun getWeekday(): DayOfWeek =
        DayOfWeek.entries[date.dayOfWeek.value - 1]

    public fun getMonth(): Month =
        Month.entries[date.month.value - 1]

    override fun hashCode(): Int = date.hashCode()

    override fun toString(): String = date.toString()

    public companion object {
        private val MIN = SerializableLocalDate(date = LocalDate.MIN)
        private val MAX = SerializableLocalDate(date = LocalDate.MAX)
    }
}
