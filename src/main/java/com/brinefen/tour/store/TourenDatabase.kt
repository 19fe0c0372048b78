/*
 * Defines the main database with accessors for eleven DAOs and builds it with seven schema
 * migrations. create also registers a callback whose a(db) calls migrateTourDetailDatabase. That
 * method copies rows from a separate TourDetailDatabase file in the same directory into the main
 * tour_detail tables, then deletes that file. Because the file is gone afterwards, later calls
 * return at once, and any exception from the copy is caught in the callback and only logged.
 */
package com.brinefen.tour.store

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Build
import at.brinefen.tour_library.db.TourDetailDatabase
import b2.a0_2
import b2.z_2
import dao.ActivityDao
import dao.BrandingDao
import dao.CommentDao
import dao.FavoriteDao
import dao.PhotoDao
import dao.RegionDao
import dao.RouteDao
import dao.SearchDao
import dao.TrackDao
import dao.WaypointDao
import f2.b_2
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import java.io.IOException
import java.nio.file.Paths
import kotlin.io.path.deleteIfExists
import kotlin.io.path.exists
import migration.TourenMigrations
import sync.SyncDao
import timber.log.Timber
import tourdetail.TourDetailMigrations

abstract class TourenDatabase : a0_2() {

    abstract fun getTrackDao(): TrackDao

    abstract fun getWaypointDao(): WaypointDao

    abstract fun getActivityDao(): ActivityDao

    abstract fun getCommentDao(): CommentDao

    abstract fun getFavoriteDao(): FavoriteDao

    abstract fun getPhotoDao(): PhotoDao

    abstract fun getRouteDao(): RouteDao

    abstract fun getRegionDao(): RegionDao

    abstract fun getSyncDao(): SyncDao

    abstract fun getSearchDao(): SearchDao

    abstract fun getBrandingDao(): BrandingDao

    companion object {
        /**
         * Volatile, so a reference written by one thread is seen at once by threads that read it;
         * nothing in this class assigns it.
         */
        @Volatile
        var INSTANCE: TourenDatabase? = null

        /**
         * Requires db.path to be non-null, or the !! throws; IOException can come from deleting
         * the old files.
         */
        @Throws(IOException::class)
        fun migrateTourDetailDatabase(context: Context, db: b_2) {
            val databasePath = Paths.get(db.path!!)
            val databaseDir = databasePath.parent
            val sourceDatabaseFile = databaseDir.resolve("TourDetailDatabase")
            // The source file is deleted at the end, so a missing file means an earlier run
            // finished and there is nothing to copy.
            if (!sourceDatabaseFile.exists()) {
                Timber.d("TourDetailDatabase already migrated")
                return
            }

            // Double-checked locking: the second check inside synchronized stops two threads from
            // both building the TourDetailDatabase singleton, and an existing instance is reused.
            val instance = TourDetailDatabase.INSTANCE ?: synchronized(TourDetailDatabase.Companion) {
                TourDetailDatabase.INSTANCE ?: run {
                    val instance = z_2.s(
                        context,
                        TourDetailDatabase::class.java,
                        "TourDetailDatabase"
                    )
                        .a(
                            TourDetailMigrations.MIGRATION_1_2,
                            TourDetailMigrations.MIGRATION_2_3,
                            TourDetailMigrations.MIGRATION_3_4,
                        )
                        .b() as TourDetailDatabase
                    TourDetailDatabase.INSTANCE = instance
                    instance
                }
            }
            Timber.d("TourDetailDatabase in version=%s present", instance.h().readableDatabase.version)

            try {
                SQLiteDatabase.openDatabase(db.path!!, null, SQLiteDatabase.OPEN_READWRITE).use {
                    // ATTACH exposes the old file's tables under the source schema. INSERT OR
                    // IGNORE keeps rows already present in main, and GROUP BY reduces duplicate
                    // keys in the source to one row each: one per id, or one per tourId for
                    // languages.
                    db.execSQL("ATTACH DATABASE '$sourceDatabaseFile' AS `source`")
                    db.execSQL("INSERT OR IGNORE INTO main.tour_detail SELECT * FROM source.tour_detail GROUP BY id")
                    db.execSQL("INSERT OR IGNORE INTO main.tour_detail_language SELECT * FROM source.tour_detail_language GROUP BY tourId")
                    db.execSQL("INSERT OR IGNORE INTO main.tour_detail_photo SELECT * FROM source.tour_detail_photo GROUP BY id")
                    // Clears the copied tour rows from the source before it is detached.
                    db.execSQL("DELETE FROM source.tour_detail")
                    db.execSQL("DETACH DATABASE `source`")
                }
            } catch (e: SQLiteException) {
                // Only a missing source.tour_detail table is tolerated, for example in an old file
                // that never had that table, and the files are then deleted anyway. Any other
                // SQLite error propagates before the deletion, so the file stays for the next
                // attempt.
                if (e.message?.contains("no such table: source.tour_detail") != true)
                    throw e
            }

            // delete source database file with all its related database files
            listOf("TourDetailDatabase", "TourDetailDatabase-shm", "TourDetailDatabase-wal")
                .forEach { databaseDir.resolve(it).deleteIfExists() }

            Timber.d("TourDetailDatabase successfully migrated to TourenDatabase")
        }

        fun create(context: Context): TourenDatabase {
            return z_2.s(
                context,
                TourenDatabase::class.java, "TourenDatabase"
            )
                .apply {
                    // Below API level 30, j is set to a RequerySQLiteOpenHelperFactory; from 30 on
                    // it is left as it is.
                    if (Build.VERSION.SDK_INT < 30) {
                        j = RequerySQLiteOpenHelperFactory()
                    }
                }
                .a(
                    TourenMigrations.MIGRATION_1_2, TourenMigrations.MIGRATION_2_3, TourenMigrations.MIGRATION_3_4,
                    TourenMigrations.MIGRATION_4_5, TourenMigrations.MIGRATION_5_6,
                    TourenMigrations.MIGRATION_6_7, TourenMigrations.MIGRATION_7_8,
                )
                .apply {
                    d.add(object : a0_2.b_2() {
                        override fun a(db: b_2) {
                            // Every Throwable from the copy is logged as a warning instead of
                            // leaving a.
                            try {
                                migrateTourDetailDatabase(context, db)
                            } catch (e: Throwable) {
                                Timber.w(e, "Unable to copy TourDetailDatabase into TourenDatabase")
                            }
                        }
                    })
                }
                .b()
        }
    }

}
