package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * One UserActivity statement on a single id, run by [UserActivityDao] through performSuspending.
 * Mode 11 deletes the row (deleteById); mode 14 reads it (getUserActivityById) and returns the
 * mapped [UserActivityEntity], or null when no row has that id.
 */
class UserActivityIdQuery(
    val id: Long,
    val dao: UserActivityDao,
    val mode: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (mode) {
        11 -> {
            val statement = connection.prepare("DELETE FROM UserActivity WHERE id = ?")
            try {
                statement.bindLong(1, id)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        // Mode 6 of TourDbQuery maps full UserActivity rows.
        else -> (TourDbQuery("SELECT * FROM UserActivity WHERE id = ?", setOf(id), 6).invoke(connection) as List<*>).firstOrNull()
    }
}
