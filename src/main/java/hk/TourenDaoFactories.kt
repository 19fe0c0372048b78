package hk

import androidx.room.RoomDatabase
import wp.PoiDao
import gq.TourDao
import unnamed.UserActivityDao

// Builders of TourenDatabase_Impl's lazy DAO fields; kind is the variant the database passes.

class PoiDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> PoiDao {
    override fun invoke(): PoiDao = object : PoiDao {}
}

class TourDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> TourDao {
    override fun invoke(): TourDao = object : TourDao {}
}

class UserActivityDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> UserActivityDao {
    override fun invoke(): UserActivityDao = UserActivityDao(database)
}
