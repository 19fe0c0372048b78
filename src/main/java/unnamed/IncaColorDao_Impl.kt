package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of IncaColorDao for RadarDatabase; it holds the database for the queries.
 */
class IncaColorDao_Impl(private val __db: RoomDatabase) : IncaColorDao
