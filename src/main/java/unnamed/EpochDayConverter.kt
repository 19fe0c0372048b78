package unnamed

import kotlinx.datetime.LocalDate

/**
 * Room type converter of the weather tables: a LocalDate is stored as its epoch day, null as NULL.
 */
object EpochDayConverter {
    @JvmStatic
    fun toEpochDayInt(date: LocalDate?): Int? = date?.toEpochDays()

    @JvmStatic
    fun fromEpochDayInt(epochDay: Int?): LocalDate? = epochDay?.let { LocalDate.fromEpochDays(it) }
}
