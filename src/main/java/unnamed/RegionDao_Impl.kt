package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of RegionDao for OfflineTilesDatabase; it holds the database for the queries.
 */
class RegionDao_Impl(private val __db: RoomDatabase) : RegionDao
