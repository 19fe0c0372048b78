/*
 * Declares the Room database for offline regions and tiles, which exposes three DAOs, and the
 * hand-written migrations for the early schema steps. Room runs each Migration on the
 * SupportSQLiteDatabase during an upgrade. The first three change columns in place. The fourth
 * rebuilds the region table so that one bbox text column becomes four numeric bound columns.
 */
package com.brinefen.shared.maps.impl.offline.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.RegionDao
import unnamed.TileDao
import unnamed.TileStatsDao

/**
 * Schema version 9 (see DatabaseSchemaDelegate). The migrations below lead from version 1 to 5.
 */
abstract class OfflineTilesDatabase : RoomDatabase() {
    abstract fun regionDao(): RegionDao

    abstract fun tileDao(): TileDao

    abstract fun tileStatsDao(): TileStatsDao

    companion object {
        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite needs a default to add a NOT NULL column, so existing tiles get the
                // version 'no version'.
                database.execSQL("ALTER TABLE tile ADD COLUMN version TEXT NOT NULL DEFAULT 'no version'")
            }
        }
        val migration2To3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing regions get updated_at 0.
                database.execSQL("ALTER TABLE region ADD COLUMN updated_at INTEGER NOT NULL DEFAULT 0")
            }
        }
        val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The rename keeps each row's value. The new is_up_to_date column defaults to 1,
                // so every existing tile counts as up to date.
                database.execSQL("ALTER TABLE tile RENAME COLUMN is_completed TO is_available")
                database.execSQL("ALTER TABLE tile ADD COLUMN is_up_to_date INTEGER NOT NULL DEFAULT 1")
            }
        }
        val migration4To5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table is rebuilt rather than altered. A new table is created, every row is
                // copied and converted, the old table is dropped and the new one is renamed.
                database.execSQL("""
                            CREATE TABLE region_new (
                                id INTEGER PRIMARY KEY NOT NULL,
                                uuid TEXT NOT NULL,
                                name TEXT NOT NULL,
                                map TEXT NOT NULL,
                                lat_north REAL NOT NULL,
                                lat_south REAL NOT NULL,
                                long_east REAL NOT NULL,
                                long_west REAL NOT NULL,
                                updated_at INTEGER NOT NULL
                            )
                        """)

                // getColumnIndexOrThrow throws if an old column is absent, which aborts the
                // migration.
                val cursor = database.query("SELECT * FROM region")
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    val uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"))
                    val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    val map = cursor.getString(cursor.getColumnIndexOrThrow("map"))
                    val bbox = cursor.getString(cursor.getColumnIndexOrThrow("bbox"))
                    val updatedAt = cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"))
                    // The old bbox column holds the four bounds separated by spaces
                    val (leftLatitude, rightLatitude, leftLongitude, rightLongitude) = bbox.split(" ")
                        .map { it.toDouble() }

                    // The order matches the INSERT column list. For bbox "47.5 47.0 8.6 8.2" this
                    // stores lat_north 47.5, lat_south 47.0, long_east 8.6 and long_west 8.2. A
                    // bbox with fewer than four parts, or with text that is not a number, throws
                    // before the insert. Parts past the fourth are ignored.
                    val values = arrayOf<Any?>(id, uuid, name, map, leftLatitude, rightLatitude, leftLongitude, rightLongitude, updatedAt)
                    database.execSQL("""INSERT INTO region_new (id, uuid, name, map, lat_north, lat_south, long_east, long_west, updated_at)
VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)""", values)
                }
                cursor.close()

                // After the drop, the new table takes the name Region, the spelling used by the
                // invalidation tracker and the clear list.
                database.execSQL("DROP TABLE region")
                database.execSQL("ALTER TABLE region_new RENAME TO Region")
            }
        }
    }
}
