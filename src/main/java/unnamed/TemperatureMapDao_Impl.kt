package unnamed

import androidx.room.RoomDatabase

/**
 * Room implementation of TemperatureMapDao for RadarDatabase; it holds the database for the queries.
 */
class TemperatureMapDao_Impl(private val __db: RoomDatabase) : TemperatureMapDao
