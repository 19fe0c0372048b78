package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of EventCountDao for UsageTrackingDatabase; it holds the database for the queries.
 */
class EventCountDao_Impl(private val __db: RoomDatabase) : EventCountDao
