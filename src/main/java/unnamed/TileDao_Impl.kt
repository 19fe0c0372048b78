package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of TileDao for OfflineTilesDatabase; it holds the database for the queries.
 */
class TileDao_Impl(private val __db: RoomDatabase) : TileDao
