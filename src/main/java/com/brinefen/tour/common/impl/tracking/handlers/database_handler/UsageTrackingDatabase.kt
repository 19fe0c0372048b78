package com.brinefen.tour.common.impl.tracking.handlers.database_handler

import java.io.File
import androidx.room.RoomDatabase
import unnamed.DatabaseMigration
import unnamed.DatabaseSnapshot
import unnamed.DatabaseSnapshotProvider
import unnamed.EventCountDao
import unnamed.ExportRequest2
import unnamed.Handler2
import unnamed.MetadataDao

internal abstract class UsageTrackingDatabase : RoomDatabase(), DatabaseSnapshotProvider {
    abstract fun eventDao(): Handler2
    abstract fun metadataDao(): MetadataDao
    abstract fun eventCountDao(): EventCountDao

    /**
     * Tour exports take nothing from this database. Usage tracking always yields exactly one
     * snapshot file.
     */
    override suspend fun getSnapshots(request: ExportRequest2): List<DatabaseSnapshot> {
        return when (request) {
            ExportRequest2.Tour -> emptyList()
            ExportRequest2.UsageTracking -> listOfNotNull(
                DatabaseSnapshot(
                    file = File(this.openHelper.readableDatabase.path ?: "/dev/null"),
                    prefix = "UsageTrackingDatabase",
                )
            )
        }
    }

    companion object {
        /**
         * The two statements run in this order within the version 1 to 2 step.
         */
        val MIGRATION_1_2 = DatabaseMigration(1, 2) {
            execSQL(SQL_AddSupportMetadata)
            execSQL(SQL_AddSupportEventsData)
        }
        /**
         * Must produce the same event_counts schema that createAllTables and onValidateSchema
         * expect.
         */
        val MIGRATION_2_3 = DatabaseMigration(2, 3) {
            execSQL(SQL_AddEventCountsTable)
        }
    }
}
