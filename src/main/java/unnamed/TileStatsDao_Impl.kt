package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of TileStatsDao for OfflineTilesDatabase; it holds the database for the queries.
 */
class TileStatsDao_Impl(private val __db: RoomDatabase) : TileStatsDao
