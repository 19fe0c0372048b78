package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of EventDao for UsageTrackingDatabase; it holds the database for the queries.
 */
class EventDao_Impl(private val __db: RoomDatabase) : EventDao
