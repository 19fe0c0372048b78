// Written from its caller (UserActivityFragment's visibility filter, ActivityOverviewViewModel): the activity list's
// source, the UserActivity rows of the signed-in user (none signed in: the rows without a user, as the recorder stores
// them) in TourenDatabase. A month row (MonthStats: the month, its year and the month's summed time in motion, distance
// and ascent of the listed activities) stands before the first activity of each month of their start, local time.
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

/** One row of the list: the activity's id, title, distance and start (epoch seconds). */
data class UserActivityRow(val id: Long, val title: String?, val distance: FormattedValue, val startSeconds: Long) : ListItem() {
    override val itemId get() = id
}

class UserActivityDataSource(
    private val database: RoomDatabase,
    private val formatter: Booleans,
    private val authenticationRepository: AuthenticationRepository,
) {
    /** Only activities of this visibility are listed; null lists all. */
    var filterActivityVisibility: ActivityVisibility? = null

    suspend fun load(query: String?, limit: Int): List<ListItem> = withContext(Dispatchers.IO) {
        val visibility = filterActivityVisibility?.rawValue?.toInt()
        val filter = arrayOf<Any?>((authenticationRepository.userInfo().value as? UserProfile)?.id, query, query, visibility, visibility)
        val rows = ArrayList<UserActivityRow>()
        database.query(SimpleSQLiteQuery(
            "SELECT id, title, track_distanceMeter, track_startTimestamp FROM UserActivity WHERE $WHERE" +
                " ORDER BY track_startTimestamp DESC LIMIT ?",
            filter + limit,
        )).use { cursor ->
            while (cursor.moveToNext()) {
                rows += UserActivityRow(
                    cursor.getLong(0),
                    if (cursor.isNull(1)) null else cursor.getString(1),
                    formatter.formatDistance(cursor.getDouble(2)),
                    cursor.getLong(3),
                )
            }
        }
        val zone = ZoneId.systemDefault()
        val items = ArrayList<ListItem>()
        var month: YearMonth? = null
        for (row in rows) {
            val rowMonth = YearMonth.from(Instant.ofEpochSecond(row.startSeconds).atZone(zone))
            if (rowMonth != month) {
                month = rowMonth
                items += monthStats(rowMonth, zone, filter)
            }
            items += row
        }
        items
    }

    /** The month's row: its name, its year and the summed figures of its activities that the filter lists. */
    private fun monthStats(month: YearMonth, zone: ZoneId, filter: Array<Any?>): MonthStats {
        val from = month.atDay(1).atStartOfDay(zone).toEpochSecond()
        val until = month.plusMonths(1).atDay(1).atStartOfDay(zone).toEpochSecond()
        return database.query(SimpleSQLiteQuery(
            "SELECT SUM(track_durationInMotionInSec), SUM(track_distanceMeter), SUM(track_ascent) FROM UserActivity" +
                " WHERE $WHERE AND track_startTimestamp >= ? AND track_startTimestamp < ?",
            filter + from + until,
        )).use { cursor ->
            cursor.moveToFirst()
            MonthStats(
                -(month.year * 12L + month.monthValue),
                OverlayTitle(month.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())),
                OverlayTitle(month.year.toString()),
                Booleans.formatDuration(cursor.getLong(0), true),
                formatter.formatDistance(cursor.getDouble(1)),
                formatter.formatAscent(cursor.getLong(2)),
            )
        }
    }

    private companion object {
        /** The listed activities: the user's, not deleted (state 3 waits for the sync), holding the query in the title, of the filter's visibility. */
        const val WHERE = "userId IS ? AND syncState != 3 AND (? IS NULL OR title LIKE '%' || ? || '%') AND (? IS NULL OR visibilityRawValue = ?)"
    }
}
