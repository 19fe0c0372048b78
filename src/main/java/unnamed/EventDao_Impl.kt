package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Room implementation of EventDao for UsageTrackingDatabase; it holds the database for the queries.
 */
class EventDao_Impl(private val __db: RoomDatabase) : EventDao {
    // The first version of properties; an event has not failed to be sent yet, and session_version keeps its default.
    override suspend fun insert(instantEpochSeconds: Long, typeIdentifier: String, propertiesJson: String) {
        performSuspending(__db, false, true) { connection ->
            val _stmt = connection.prepare(
                "INSERT INTO events (instantEpochSeconds, typeIdentifier, propertiesJson, properties_version, transmissionFailureCount) VALUES (?, ?, ?, 1, 0)",
            )
            try {
                _stmt.bindLong(1, instantEpochSeconds)
                _stmt.bindText(2, typeIdentifier)
                _stmt.bindText(3, propertiesJson)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
