/*
 * Room database for usage events with two migrations: version 1 to 2 adds an index, and version 2
 * to 3 rescales stored created_at values.
 */
package com.brinefen.tour.core.usageTracking.handlers.database_handler

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import bh.DatabaseFile
import bh.DatabaseFilesProvider
import bh.TrackingLevel
import java.io.File
import jp.EventCountDao
import jp.EventDao

internal abstract class UsageTrackingDatabase : RoomDatabase(), DatabaseFilesProvider {

    abstract fun eventDao(): EventDao
    abstract fun eventCountDao(): EventCountDao

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The composite index on (event, created_at) serves queries that filter by event
                // and then by created_at.
                db.execSQL("CREATE INDEX events_event_created_at_idx ON  events(event, created_at)")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Multiplies every existing created_at by 1000, so 1700 becomes 1700000. Running
                // it twice would scale the values again; Room applies it only when moving from
                // version 2 to 3.
                db.execSQL("UPDATE events SET created_at = created_at * 1000")
            }
        }
    }

    override suspend fun getDatabaseFiles(mode: TrackingLevel): List<DatabaseFile> = when (mode) {
        TrackingLevel.Limited -> emptyList()
        TrackingLevel.Full -> listOf(
            DatabaseFile(
                file = File(openHelper.readableDatabase.path ?: "/dev/null"),
                displayName = "UsageTrackingDatabase",
            ),
        )
    }
}
