package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Room implementation of EventCountDao for UsageTrackingDatabase; it holds the database for the queries.
 */
class EventCountDao_Impl(private val __db: RoomDatabase) : EventCountDao {
    // Both statements in one transaction, so that no count is lost between them.
    override suspend fun increment(typeIdentifier: String) {
        performSuspending(__db, false, true) { connection ->
            for (sql in listOf(
                "INSERT OR IGNORE INTO event_counts (typeIdentifier, count) VALUES (?, 0)",
                "UPDATE event_counts SET count = count + 1 WHERE typeIdentifier = ?",
            )) {
                val _stmt = connection.prepare(sql)
                try {
                    _stmt.bindText(1, typeIdentifier)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }
    }

    override suspend fun count(typeIdentifier: String): Int =
        performSuspending(__db, true, false) { connection ->
            val _stmt = connection.prepare("SELECT count FROM event_counts WHERE typeIdentifier = ?")
            try {
                _stmt.bindText(1, typeIdentifier)
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
}
