package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Reads the UserActivity row that observeUserActivity watches, by a numeric key: mode 0 matches
 * the internal id kept in `uuid` (InternalId), mode 1 the row's `id`, the server's id once synced
 * (EntityId; `idTouren` is the tour's). Returns the mapped
 * [UserActivityEntity], or null when no row matches.
 */
class ActivityLongQueryAction(
    val key: Long,
    val dao: UserActivityDao,
    val mode: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val sql = if (mode == 0) "SELECT * FROM UserActivity WHERE uuid = ?" else "SELECT * FROM UserActivity WHERE id = ?"
        return (TourDbQuery(sql, setOf(key), 6).invoke(connection) as List<*>).firstOrNull()
    }
}
