package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of IncaDao for RadarDatabase; it holds the database for the queries.
 */
class IncaDao_Impl(private val __db: RoomDatabase) : IncaDao
