/*
 * Declares the Room database for usage tracking, with its three DAOs and the manual schema
 * migrations. For export it reports its own file, depending on the tracking level.
 */
package com.brinefen.tour.common.impl.tracking.handlers.database_handler

import java.io.File
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import unnamed.DatabaseFile
import unnamed.DatabaseFilesProvider
import unnamed.EventCountDao
import unnamed.EventDao
import unnamed.MetadataDao
import unnamed.TrackingLevel

internal abstract class UsageTrackingDatabase : RoomDatabase(), DatabaseFilesProvider {
    abstract fun eventDao(): EventDao
    abstract fun metadataDao(): MetadataDao
    abstract fun eventCountDao(): EventCountDao

    /**
     * Limited exports take nothing from this database. Full always yields exactly one database
     * file.
     */
    override suspend fun getDatabaseFiles(mode: TrackingLevel): List<DatabaseFile> {
        return when (mode) {
            TrackingLevel.Limited -> emptyList()
            TrackingLevel.Full -> listOfNotNull(
                DatabaseFile(
                    file = File(this.openHelper.readableDatabase.path ?: "/dev/null"),
                    displayName = "UsageTrackingDatabase",
                )
            )
        }
    }

    /**
     * Each migration moves the schema up one version. A version 1 database reaches version 3 by
     * running 1→2 and then 2→3, and the second step only runs the event counts statement.
     */
    companion object {
        val MIGRATION_1_2 = Migration(1, 2) {
            it.execSQL(SQL_AddSupportMetadata)
            it.execSQL(SQL_AddSupportEventsData)
        }
        val MIGRATION_2_3 = Migration(2, 3) {
            it.execSQL(SQL_AddEventCountsTable)
        }
    }
}
