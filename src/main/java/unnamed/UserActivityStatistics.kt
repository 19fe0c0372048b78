// Written from the callers of StatisticsRepository (the dashboard's summary) and ActivitySettingsViewModel's reads of the
// user's activities: the statistics of the user's stored activities (TourenDatabase's UserActivity rows of that user,
// or of nobody while no one is signed in), computed here, as no file of the tree holds their query; the figures in the
// units of the user's settings at the time they are read.
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UserActivityStatistics(
    private val database: RoomDatabase,
    private val units: UnitFormatterProvider,
) : StatisticsRepository {
    private val formatter: Booleans get() = units.formatter().value

    /**
     * The period's figure against the period of the same length before it, from the activities that started in each
     * (start times in epoch seconds, as the tracks store them); one column a week, oldest first.
     */
    override suspend fun loadStatistics(now: Long, period: TimePeriod, type: StatisticsType, userId: String?): StatisticsSummary {
        val days = when (period) {
            TimePeriod.LAST_WEEK -> 7
            TimePeriod.LAST_4_WEEKS -> 28
            TimePeriod.LAST_MONTH -> 30
            TimePeriod.LAST_YEAR -> 365
        }
        val end = now / 1000
        val length = days * DAY
        val weeks = days / 7
        val current = DoubleArray(weeks)
        val previous = DoubleArray(weeks)
        val column = when (type) {
            StatisticsType.DISTANCE -> "track_distanceMeter"
            StatisticsType.ASCENT -> "track_ascent"
            StatisticsType.DURATION -> "track_durationInSec"
        }
        val query = SimpleSQLiteQuery(
            "SELECT track_startTimestamp, $column FROM UserActivity WHERE userId IS ? AND syncState != 3 AND track_startTimestamp > ? AND track_startTimestamp <= ?",
            arrayOf<Any?>(userId, end - 2 * length, end),
        )
        database.query(query).use { cursor ->
            while (cursor.moveToNext()) {
                val age = end - cursor.getLong(0)
                val value = cursor.getDouble(1)
                // A column's week counts back from the end; the last column is the current week.
                val inCurrent = age < length
                val week = weeks - 1 - (((if (inCurrent) age else age - length) / (7 * DAY)).toInt()).coerceAtMost(weeks - 1)
                if (inCurrent) current[week] += value else previous[week] += value
            }
        }
        val total = current.sum()
        val before = previous.sum()
        val difference = total - before
        val points = List(weeks) { week ->
            GraphDataPoint(current[week].toFloat(), previous[week].toFloat(), GraphTimeValue(week + 1, null, true, false, week == weeks - 1, null))
        }
        return StatisticsSummary(
            primaryValue = format(type, total),
            secondaryValue = format(type, before),
            changeValue = if (before > 0) format(type, Math.abs(difference)) else null,
            changePercentage = if (before > 0) formatter.formatWithUnit(Math.round(Math.abs(difference) * 100 / before).toInt(), "%") else null,
            isIncrease = difference > 0,
            points = points,
        )
    }

    private fun format(type: StatisticsType, value: Double): FormattedValue = when (type) {
        StatisticsType.DISTANCE -> formatter.formatDistance(value)
        StatisticsType.ASCENT -> formatter.formatAscent(value)
        StatisticsType.DURATION -> Booleans.formatDurationWithUnit(value.toLong(), false)
    }

    /**
     * The moving time (s), distance (m), ascent and descent (m) summed over the user's activities that started in
     * [start, end) (epoch seconds; a null bound is open).
     */
    fun sums(userId: String?, start: Long?, end: Long?): DoubleArray {
        val query = SimpleSQLiteQuery(
            "SELECT TOTAL(track_durationInMotionInSec), TOTAL(track_distanceMeter), TOTAL(track_ascent), TOTAL(track_descent) " +
                "FROM UserActivity WHERE userId IS ? AND syncState != 3 AND track_startTimestamp >= IFNULL(?, track_startTimestamp) " +
                "AND track_startTimestamp < IFNULL(?, track_startTimestamp + 1)",
            arrayOf<Any?>(userId, start, end),
        )
        return database.query(query).use { cursor ->
            cursor.moveToFirst()
            DoubleArray(4) { cursor.getDouble(it) }
        }
    }

    /** How many activities the user has stored; emits again on every change of the table. */
    fun activityCount(userId: String?): Flow<Int> = database.invalidationTracker.createFlow("UserActivity").map {
        database.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM UserActivity WHERE userId IS ? AND syncState != 3", arrayOf<Any?>(userId))).use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }.flowOn(BackgroundDispatcher.dispatcher)

    private companion object {
        const val DAY = 24L * 60 * 60
    }
}
