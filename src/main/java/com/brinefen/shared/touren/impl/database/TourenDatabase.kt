/*
 * Declares a Room database whose abstract DAO accessors are implemented by TourenDatabase_Impl.
 * getDatabaseFiles reports the database file only at the Full tracking level. The nested migration
 * helper copies tour categories and tour types from a separate TourTypeAndCategoryDatabase into
 * this database. It first checks whether the target is already filled, then reads every source row
 * into memory, and finally inserts all rows in one transaction on the target connection.
 */
package com.brinefen.shared.touren.impl.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.DatabaseFile
import unnamed.DatabaseFilesProvider
import unnamed.TrackingLevel
import com.brinefen.shared.touren.impl.database.tourTypeAndCategoryDb.TourTypeAndCategoryDatabase
import gq.CommentDao
import iq.HeartRateZoneDao
import iq.UserActivityLikeDao
import java.io.File
import jq.TourCategoryEntity
import unnamed.TourTypeEntity
import lq.TourTypeDao
import sp.GeoObjectDao
import sp.SyncDao
import unnamed.TourDetailDao
import sp.TourFolderDao
import unnamed.TimedEventSource
import timber.log.Timber
import up.FriendDao
import wp.PoiDao
import unnamed.UserActivityDao
import cq.ActivityDetailDao
import dq.UserActivityDeviceInfoDao
import unnamed.MyToursFolderDao
import gq.TourDao

internal abstract class TourenDatabase : RoomDatabase(), DatabaseFilesProvider {
    abstract fun userActivityDao(): UserActivityDao
    abstract fun userActivityLikeDao(): UserActivityLikeDao
    abstract fun friendDao(): FriendDao
    abstract fun activityDetailDao(): ActivityDetailDao
    abstract fun userActivityDeviceInfoDao(): UserActivityDeviceInfoDao
    abstract fun tourFolderDao(): TourFolderDao
    abstract fun myToursFolderDao(): MyToursFolderDao
    abstract fun geoObjectDao(): GeoObjectDao
    abstract fun syncDao(): SyncDao
    abstract fun poiDao(): PoiDao
    abstract fun tourDao(): TourDao
    abstract fun commentDao(): CommentDao
    abstract fun tourTypeDao(): TourTypeDao
    abstract fun tourDetailDao(): TourDetailDao
    abstract fun heartRateZoneDao(): HeartRateZoneDao
    abstract fun geoObjectSyncActivityRefDao(): TimedEventSource

    /**
     * Limited returns no files. Full returns the path of the readable database, and reading that
     * property may open the database if it is not yet open. A null path falls back to /dev/null,
     * so Full still yields exactly one DatabaseFile.
     */
    override suspend fun getDatabaseFiles(mode: TrackingLevel): List<DatabaseFile> = when (mode) {
        TrackingLevel.Limited -> emptyList()
        TrackingLevel.Full -> listOf(
            DatabaseFile(
                file = File(openHelper.readableDatabase.path ?: "/dev/null"),
                displayName = "TourenDatabase",
            ),
        )
    }

    // Copies tour categories and tour types from the given TourTypeAndCategoryDatabase unless both tables already hold rows.
    object TourCategoryTypeMigration {
        fun migrateTourCategoryAndTypes(db: SupportSQLiteDatabase, tourDatabase: TourTypeAndCategoryDatabase) {
            // An INNER JOIN without an ON clause is a cross join, so EXISTS is true only when both
            // tables are non-empty. For example, 3 categories and 0 types give 0 joined rows, the
            // count is 0, and the copy runs. COUNT without GROUP BY always yields one row, so
            // moveToFirst succeeds in both cases.
            val migrationComplete = db.query("SELECT COUNT(1) WHERE EXISTS (SELECT * FROM tour_category INNER JOIN tour_type)", arrayOf()).use { cursor ->
                cursor.moveToFirst() && cursor.getInt(0) > 0
            }

            if (migrationComplete) {
                Timber.w("TourCategory/TourTypes already migrated")
                return
            }

            // Both source tables are read completely into lists before any write. Their cursors
            // are therefore closed by use before the target transaction begins.
            val tourCategories = buildList {
                tourDatabase.openHelper.readableDatabase.query("SELECT * FROM tour_category")
                    .use { cursor ->
                        while (cursor.moveToNext()) {
                            // Columns are read by position from SELECT *, so the source
                            // tour_category table must have its columns in the order id, name,
                            // nameAlias.
                            val id = cursor.getLong(0)
                            val name = cursor.getString(1)
                            val nameAlias = cursor.getString(2)
                            add(TourCategoryEntity(id = id, name = name, nameAlias = nameAlias))
                        }
                    }
            }

            val tourTypes = buildList {
                tourDatabase.openHelper.readableDatabase.query("SELECT * FROM tour_type")
                    .use { cursor ->
                        while (cursor.moveToNext()) {
                            // Columns are read by the same positional rule: id, name, categoryId,
                            // searchable, activity, nameAlias. A flag becomes true only when the
                            // stored integer is exactly 1; any other value gives false.
                            val id = cursor.getLong(0)
                            val name = cursor.getString(1)
                            val categoryId = cursor.getLong(2)
                            val searchable = cursor.getInt(3) == 1
                            val activity = cursor.getInt(4) == 1
                            val nameAlias = cursor.getString(5)
                            add(
                                TourTypeEntity(
                                    id = id,
                                    name = name,
                                    categoryId = categoryId,
                                    searchable = searchable,
                                    activity = activity,
                                    nameAlias = nameAlias,
                                ),
                            )
                        }
                    }
            }

            // All inserts share one transaction. If any execSQL throws, setTransactionSuccessful
            // is skipped, and endTransaction in the finally block rolls back every insert, leaving
            // both target tables as they were.
            db.beginTransaction()
            try {
                for (tourCategory in tourCategories) {
                    // OR IGNORE skips a row that breaks a uniqueness or primary key constraint
                    // instead of aborting the whole transaction. This matters when only one table
                    // already held rows and the copy runs again over data that is partly present.
                    db.execSQL(
                        "INSERT OR IGNORE INTO main.tour_category (id, name, nameAlias) VALUES (?, ?, ?)",
                        arrayOf(
                            tourCategory.id,
                            tourCategory.name,
                            tourCategory.nameAlias,
                        ),
                    )
                }
                for (tourType in tourTypes) {
                    db.execSQL(
                        "INSERT OR IGNORE INTO main.tour_type (id, name, categoryId, searchable, activity, nameAlias) VALUES (?, ?, ?, ?, ?, ?)",
                        arrayOf(
                            tourType.id,
                            tourType.name,
                            tourType.categoryId,
                            tourType.searchable,
                            tourType.activity,
                            tourType.nameAlias,
                        ),
                    )
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }

            Timber.d("TourCategory/TourTypes successfully migrated to TourenDatabase")
        }
    }
}
