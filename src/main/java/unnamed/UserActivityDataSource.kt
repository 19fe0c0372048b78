// Written from its caller (UserActivityFragment's visibility filter, ActivityOverviewViewModel): the activity list's
// source, the UserActivity rows of the signed-in user (none signed in: the rows without a user, as the recorder stores
// them) in TourenDatabase.
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One row of the list: the activity's id, title, distance and start (epoch seconds). */
data class UserActivityRow(val id: Long, val title: String?, val distance: FormattedValue, val startSeconds: Long)

class UserActivityDataSource(
    private val database: RoomDatabase,
    private val formatter: Booleans,
    private val authenticationRepository: AuthenticationRepository,
) {
    /** Only activities of this visibility are listed; null lists all. */
    var filterActivityVisibility: ActivityVisibility? = null

    suspend fun load(query: String?, limit: Int): List<UserActivityRow> = withContext(Dispatchers.IO) {
        val visibility = filterActivityVisibility?.rawValue?.toInt()
        val sql = SimpleSQLiteQuery(
            "SELECT id, title, track_distanceMeter, track_startTimestamp FROM UserActivity WHERE userId IS ?" +
                " AND (? IS NULL OR title LIKE '%' || ? || '%') AND (? IS NULL OR visibilityRawValue = ?)" +
                " ORDER BY track_startTimestamp DESC LIMIT ?",
            arrayOf<Any?>(authenticationRepository.userInfo().value?.toString(), query, query, visibility, visibility, limit),
        )
        database.query(sql).use { cursor ->
            val rows = ArrayList<UserActivityRow>()
            while (cursor.moveToNext()) {
                rows += UserActivityRow(
                    cursor.getLong(0),
                    if (cursor.isNull(1)) null else cursor.getString(1),
                    formatter.formatDistance(cursor.getDouble(2)),
                    cursor.getLong(3),
                )
            }
            rows
        }
    }
}
