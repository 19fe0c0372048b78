package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of MetadataDao for UsageTrackingDatabase; it holds the database for the queries.
 */
class MetadataDao_Impl(private val __db: RoomDatabase) : MetadataDao
