/*
 * Implements TourenDatabase for Room. Each DAO accessor returns an instance that its factory
 * builds once, on the first call, and that is then reused. The class also tells Room which tables
 * and views to watch for changes and which tables clearAllTables empties. It declares that no
 * auto-migrations or DAO type converters are needed and supplies the delegate that opens the
 * schema. That delegate calls onOpened when a connection opens, which starts the change tracking
 * configured in createInvalidationTracker.
 */
package com.brinefen.shared.touren.impl.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DatabaseSchemaDelegate
import ak.HeartRateZoneDaoFactory
import ak.TourTypeDaoFactory
import ak.UserActivityLikeDaoFactory
import c9.GeoObjectDaoFactory
import cq.ActivityDetailDao
import dq.UserActivityDeviceInfoDao
import unnamed.UserActivityDao
import gq.CommentDao
import gq.TourDao
import gu.ActivityPhotoFactory
import gu.MyToursFolderDaoFactory
import hk.PoiDaoFactory
import hk.TourDaoFactory
import hk.UserActivityDaoFactory
import im.FriendDaoFactory
import iq.HeartRateZoneDao
import iq.UserActivityLikeDao
import lq.TourTypeDao
import pp.ActivityDetailDaoFactory
import pp.CommentDaoFactory
import pp.DeviceInfoDaoFactory
import pp.GeoObjectSyncDaoFactory
import pp.SyncDaoFactory
import pp.TourDetailDaoFactory
import pp.TourFolderDaoFactory
import sp.GeoObjectDao
import sp.PoiRelationDao
import sp.SyncDao
import unnamed.TourDetailDao
import sp.TourFolderDao
import unnamed.TimedEventSource
import up.FriendDao
import wp.PoiDao
import unnamed.MyToursFolderDao

internal class TourenDatabase_Impl : TourenDatabase() {
    /**
     * Each DAO field is a Kotlin lazy with its factory as the initializer. The factory runs only
     * on the first value access, and the default synchronized lazy hands the same instance to
     * every later caller across threads.
     */
    private val _geoObjectSyncActivityRefDao = lazy(GeoObjectSyncDaoFactory(this))

    private val _geoObjectDao = lazy(GeoObjectDaoFactory(2, this))

    private val _syncDao = lazy(SyncDaoFactory(0, this))

    private val _um = lazy(UserActivityDaoFactory(1, this))

    private val _td = lazy(TourDetailDaoFactory(0, this))

    private val _tourFolderDao = lazy(TourFolderDaoFactory(this))

    private val _myToursFolderDao = lazy(MyToursFolderDaoFactory(1, this))

    private val _ap = lazy(ActivityPhotoFactory(1, this))

    private val _tourDao = lazy(TourDaoFactory(1, this))

    private val _commentDao = lazy(CommentDaoFactory(this))

    private val _poiDao = lazy(PoiDaoFactory(1, this))

    private val _ulm = lazy(UserActivityLikeDaoFactory(1, this))

    private val _friendDao = lazy(FriendDaoFactory(1, this))

    private val _ad = lazy(ActivityDetailDaoFactory(this))

    private val _tourTypeDao = lazy(TourTypeDaoFactory(1, this))

    private val _heartRateZoneDao = lazy(HeartRateZoneDaoFactory(3, this))

    private val _ud = lazy(DeviceInfoDaoFactory(0, this))

    /**
     * Each view maps to the tables it reads. A write to geo_objects_osm therefore notifies
     * observers of both views, while a write to TourGeoObjectRelation notifies only the tour
     * relation view. No shadow tables are registered.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        val _view_osmgeoobjectwithtourrelationentity = mutableSetOf("geo_objects_osm", "TourGeoObjectRelation")
        _viewTables.put("osmgeoobjectwithtourrelationentity", _view_osmgeoobjectwithtourrelationentity)
        val _view_osmgeoobjectwithuseractivityrelationentity = mutableSetOf("geo_objects_osm", "ActivityGeoObjectRelation")
        _viewTables.put("osmgeoobjectwithuseractivityrelationentity", _view_osmgeoobjectwithuseractivityrelationentity)
        // The names after the two maps are the tables Room tracks for change notifications. A
        // write to a table left out of this list would not notify observers of queries that read
        // it.
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "Comment",
            "friend",
            "ActivityPoiRelation",
            "MyTourFolder",
            "MyToursFolderLink",
            "geo_objects_osm",
            "POI",
            "POI_photo",
            "UserActivity",
            "UserActivityLike",
            "activity_detail_photo",
            "activity_detail_poi",
            "UserActivityDeviceInfo",
            "tour_type",
            "tour_category",
            "tour_detail",
            "tour_detail_language",
            "tour_detail_photo",
            "TourGeoObjectRelation",
            "ActivityGeoObjectRelation",
            "UserActivityGeoObjectSync",
            "tour_detail_routing",
            "HeartRateZone",
        )
    }

    /**
     * Deletes all rows from the same 23 tables the invalidation tracker lists, so a new table must
     * be added to both lists. The leading true tells Room that the schema has foreign keys.
     */
    override fun clearAllTables() {
        performClear(
            true,
            "Comment", "friend", "ActivityPoiRelation", "MyTourFolder", "MyToursFolderLink", "geo_objects_osm", "POI", "POI_photo", "UserActivity", "UserActivityLike", "activity_detail_photo", "activity_detail_poi", "UserActivityDeviceInfo", "tour_type", "tour_category", "tour_detail", "tour_detail_language", "tour_detail_photo", "TourGeoObjectRelation", "ActivityGeoObjectRelation", "UserActivityGeoObjectSync", "tour_detail_routing", "HeartRateZone",
        )
    }

    /**
     * Room uses this delegate to create and validate the schema when a connection opens.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseSchemaDelegate(this)

    /**
     * This set and the list from createAutoMigrations are both empty, so Room runs no automatic
     * migrations and needs no specs for them.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = mutableListOf()

    /**
     * Every DAO maps to an empty list, so the builder does not have to supply a type converter
     * instance for any of them.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf(GeoObjectDao::class to emptyList<KClass<*>>(), TimedEventSource::class to emptyList<KClass<*>>(), UserActivityDao::class to emptyList<KClass<*>>(), TourDetailDao::class to emptyList<KClass<*>>(), TourFolderDao::class to emptyList<KClass<*>>(), MyToursFolderDao::class to emptyList<KClass<*>>(), PoiRelationDao::class to emptyList<KClass<*>>(), TourDao::class to emptyList<KClass<*>>(), CommentDao::class to emptyList<KClass<*>>(), PoiDao::class to emptyList<KClass<*>>(), TourTypeDao::class to emptyList<KClass<*>>(), FriendDao::class to emptyList<KClass<*>>(), ActivityDetailDao::class to emptyList<KClass<*>>(), UserActivityLikeDao::class to emptyList<KClass<*>>(), HeartRateZoneDao::class to emptyList<KClass<*>>(), SyncDao::class to emptyList<KClass<*>>(), UserActivityDeviceInfoDao::class to emptyList<KClass<*>>())

    /**
     * The accessors only read the lazy values, so no DAO is built until its accessor is first
     * called.
     */
    override fun userActivityLikeDao(): UserActivityLikeDao = _ulm.value

    override fun geoObjectDao(): GeoObjectDao = _geoObjectDao.value

    override fun syncDao(): SyncDao = _syncDao.value

    override fun userActivityDao(): UserActivityDao = _um.value

    override fun geoObjectSyncActivityRefDao(): TimedEventSource = _geoObjectSyncActivityRefDao.value

    override fun tourDetailDao(): TourDetailDao = _td.value

    override fun tourFolderDao(): TourFolderDao = _tourFolderDao.value

    override fun heartRateZoneDao(): HeartRateZoneDao = _heartRateZoneDao.value

    override fun userActivityDeviceInfoDao(): UserActivityDeviceInfoDao = _ud.value

    override fun poiDao(): PoiDao = _poiDao.value

    override fun myToursFolderDao(): MyToursFolderDao = _myToursFolderDao.value

    override fun tourDao(): TourDao = _tourDao.value

    override fun tourTypeDao(): TourTypeDao = _tourTypeDao.value

    override fun activityDetailDao(): ActivityDetailDao = _ad.value

    override fun commentDao(): CommentDao = _commentDao.value

    override fun friendDao(): FriendDao = _friendDao.value

    /**
     * Called by DatabaseSchemaDelegate on each open: starts invalidation tracking on the
     * connection.
     */
    fun onOpened(connection: SQLiteConnection) {
        // Hands the new connection to Room so the tracker built in createInvalidationTracker sets
        // up change tracking on it. Without this call, observers would not be told about writes.
        internalInitInvalidationTracker(connection)
    }
}
