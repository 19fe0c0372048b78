package gu

import androidx.room.RoomDatabase
import sp.PoiRelationDao
import unnamed.MyToursFolderDao

// Builders of TourenDatabase_Impl's lazy DAO fields; kind is the variant the database passes.

class ActivityPhotoFactory(private val kind: Int, private val database: RoomDatabase) : () -> PoiRelationDao {
    override fun invoke(): PoiRelationDao = object : PoiRelationDao {}
}

class MyToursFolderDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> MyToursFolderDao {
    override fun invoke(): MyToursFolderDao = MyToursFolderDao(database)
}
