/*
 * Each class is a function object that builds one DAO of TourenDatabase over the RoomDatabase it
 * was given. Every invoke returns a new instance, so keeping a single one is up to the caller's
 * lazy field. GeoObjectSyncDaoFactory and TourDetailDaoFactory construct a class around the
 * database; the others return an anonymous object with an empty body.
 */
package pp

import androidx.room.RoomDatabase
import cq.ActivityDetailDao
import gq.CommentDao
import dq.UserActivityDeviceInfoDao
import unnamed.TimedEventSource
import unnamed.TimedEventSource_Impl
import sp.SyncDao
import unnamed.TourDetailDao
import sp.TourFolderDao

// Builders of TourenDatabase_Impl's lazy DAO fields; kind is the variant the database passes.

class ActivityDetailDaoFactory(private val database: RoomDatabase) : () -> ActivityDetailDao {
    override fun invoke(): ActivityDetailDao = object : ActivityDetailDao {}
}

class CommentDaoFactory(private val database: RoomDatabase) : () -> CommentDao {
    override fun invoke(): CommentDao = object : CommentDao {}
}

class DeviceInfoDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> UserActivityDeviceInfoDao {
    override fun invoke(): UserActivityDeviceInfoDao = object : UserActivityDeviceInfoDao {}
}

/**
 * The DAO type here is TimedEventSource, built as TimedEventSource_Impl over the database.
 */
class GeoObjectSyncDaoFactory(private val database: RoomDatabase) : () -> TimedEventSource {
    override fun invoke(): TimedEventSource = TimedEventSource_Impl(database)
}

class SyncDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> SyncDao {
    override fun invoke(): SyncDao = object : SyncDao {}
}

class TourDetailDaoFactory(private val kind: Int, private val database: RoomDatabase) : () -> TourDetailDao {
    override fun invoke(): TourDetailDao = TourDetailDao(database)
}

class TourFolderDaoFactory(private val database: RoomDatabase) : () -> TourFolderDao {
    override fun invoke(): TourFolderDao = object : TourFolderDao {}
}
