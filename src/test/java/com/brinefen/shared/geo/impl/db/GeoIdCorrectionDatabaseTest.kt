package com.brinefen.shared.geo.impl.db

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// GPS altitudes are corrected by the geoid height stored per coordinate: the database that holds them
// must open with its schema and keep one height per (lat, lon).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeoIdCorrectionDatabaseTest {
    @Test
    fun opensWithOneHeightPerCoordinate() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GeoIdCorrectionDatabase::class.java)
            .allowMainThreadQueries().build()
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO geoid_height (lat, lon, height) VALUES (?, ?, ?)", arrayOf<Any>(47.0, 11.0, 49.5))
        sql.query("SELECT height FROM geoid_height WHERE lat = 47.0 AND lon = 11.0").use {
            it.moveToFirst()
            assertEquals(49.5, it.getDouble(0), 0.0)
        }
        assertThrows(SQLiteConstraintException::class.java) {
            sql.execSQL("INSERT INTO geoid_height (lat, lon, height) VALUES (?, ?, ?)", arrayOf<Any>(47.0, 11.0, 50.0))
        }
        db.close()
    }
}
