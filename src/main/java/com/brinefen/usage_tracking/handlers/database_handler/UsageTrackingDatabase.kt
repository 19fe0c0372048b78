/*
 * Declares the Room database for usage events and per-event counts, with two hand-written schema
 * migrations. It also exposes a descriptor naming its on-disk file. Reading the descriptor goes
 * through openHelper.readableDatabase, which can open the database. If that connection reports no
 * path, the descriptor falls back to /dev/null under the same name.
 */
package com.brinefen.usage_tracking.handlers.database_handler

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.EventCountDao
import dao.EventDao
import database.DatabaseDescriptor
import database.DatabaseDescriptorProvider
import java.io.File

internal abstract class UsageTrackingDatabase : RoomDatabase(), DatabaseDescriptorProvider {
    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The index name and column order must match what createAllTables builds and what
                // onValidateSchema expects, or a migrated file fails validation.
                db.execSQL("CREATE INDEX events_event_created_at_idx ON  events(event, created_at)")
            }
        }
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Scales every existing created_at by 1000, so a stored 1700 becomes 1700000. Room
                // runs this only when stepping from version 2, so each row is scaled once.
                db.execSQL("UPDATE events SET created_at = created_at * 1000")
            }
        }
    }

    override val descriptor: DatabaseDescriptor
        get() = openHelper.readableDatabase.path?.let { path ->
            DatabaseDescriptor(
                file = File(path),
                name = "UsageTrackingDatabase",
            )
        } ?: DatabaseDescriptor(
            file = File("/dev/null"),
            name = "UsageTrackingDatabase",
        )

    abstract val eventDao: EventDao
    internal abstract val eventCountDao: EventCountDao
}
