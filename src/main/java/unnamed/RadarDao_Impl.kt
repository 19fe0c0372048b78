package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of RadarDao for RadarDatabase; it holds the database for the queries.
 */
class RadarDao_Impl(private val __db: RoomDatabase) : RadarDao
