package c9

import androidx.room.RoomDatabase
import sp.GeoObjectDao

// Builders of TourenDatabase_Impl's lazy DAO fields; kind is the variant the database passes.

class GeoObjectDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> GeoObjectDao {
    override fun invoke(): GeoObjectDao = object : GeoObjectDao {}
}
