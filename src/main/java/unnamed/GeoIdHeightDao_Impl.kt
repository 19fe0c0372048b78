package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of GeoIdHeightDao for GeoIdCorrectionDatabase; it holds the database for the queries.
 */
class GeoIdHeightDao_Impl(private val __db: RoomDatabase) : GeoIdHeightDao
