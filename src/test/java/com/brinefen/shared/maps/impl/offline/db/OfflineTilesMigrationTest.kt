package com.brinefen.shared.maps.impl.offline.db

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.emptyTestDatabase

// Offline maps: an offline-tiles file from the first version is carried forward by the
// migrations the app registers. Stored tiles stay available and count as up to date, and each
// region's space-separated bbox is split into its four bounds.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineTilesMigrationTest {
    @Test
    fun firstVersionKeepsTilesAndSplitsRegionBounds() {
        val db = emptyTestDatabase()
        db.execSQL("CREATE TABLE tile (id INTEGER PRIMARY KEY NOT NULL, is_completed INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE region (id INTEGER PRIMARY KEY NOT NULL, uuid TEXT NOT NULL, name TEXT NOT NULL, map TEXT NOT NULL, bbox TEXT NOT NULL)")
        db.execSQL("INSERT INTO tile VALUES (1, 1), (2, 0)")
        db.execSQL("INSERT INTO region VALUES (5, 'u-5', 'Karwendel', 'outdoor', '47.5 47.25 11.75 11.5')")

        with(OfflineTilesDatabase) {
            listOf(migration1To2, migration2To3, migration3To4, migration4To5).forEach { it.migrate(db) }
        }

        db.query("SELECT id, is_available, is_up_to_date, version FROM tile ORDER BY id").use {
            val rows = buildList { while (it.moveToNext()) add(listOf(it.getLong(0), it.getLong(1), it.getLong(2), it.getString(3))) }
            assertEquals(listOf(listOf(1L, 1L, 1L, "no version"), listOf(2L, 0L, 1L, "no version")), rows)
        }
        db.query("SELECT id, uuid, name, map, lat_north, lat_south, long_east, long_west, updated_at FROM Region").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(listOf("5", "u-5", "Karwendel", "outdoor"), (0..3).map(it::getString))
            assertEquals(listOf(47.5, 47.25, 11.75, 11.5), (4..7).map(it::getDouble))
            assertEquals(0L, it.getLong(8))
        }
        db.close()
    }
}
