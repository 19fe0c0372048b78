package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of PrecipitationMapDao for RadarDatabase; it holds the database for the queries.
 */
class PrecipitationMapDao_Impl(private val __db: RoomDatabase) : PrecipitationMapDao
