package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Reads the UserActivity row that observeUserActivity watches for a [HashId]: the row whose `hid`
 * equals [hashId], mapped like [ActivityLongQueryAction]'s, or null when none matches.
 */
class ActivityQueryAction(
    val hashId: String,
    val dao: UserActivityDao,
    val mode: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("SELECT id FROM UserActivity WHERE hid = ?")
        val id = try {
            statement.bindText(1, hashId)
            if (statement.step()) statement.getLong(0) else return null
        } finally {
            statement.close()
        }
        return ActivityLongQueryAction(id, dao, 1).invoke(connection)
    }
}
