/*
 * Writes a version 1 UsageTrackingDatabase file by hand with only the events table and one row,
 * closes it, and reopens it through the app's DatabaseProviders.usageTracking builder so that it
 * is brought to version 3. It then checks that the row survived, that the tables version 1 lacked
 * accept inserts, and which files getDatabaseFiles returns for each tracking level.
 */
package com.brinefen.tour.common.impl.tracking.handlers.database_handler

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DatabaseProviders
import unnamed.TrackingLevel

// Usage events feed the rating and paywall triggers: a user who updates from the first schema must
// keep the recorded events, and the debug export takes this database only in full mode.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsageTrackingDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun upgradeFromVersionOneKeepsEventsAndExportsTheFile() {
        // The name must be the file the app's builder opens; otherwise the builder would open a
        // different file and the row written here would not be found.
        val name = "UsageTrackingDatabase"
        // Version 1: the events table as version 3 has it, without session_version; no other table.
        val v1 = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT, `instantEpochSeconds` INTEGER NOT NULL, `typeIdentifier` TEXT NOT NULL COLLATE NOCASE, `propertiesJson` TEXT NOT NULL COLLATE NOCASE, `properties_version` INTEGER NOT NULL, `transmissionFailureCount` INTEGER NOT NULL)")
                }
                // Left empty because this helper is only ever opened at version 1.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
        )
        v1.writableDatabase.execSQL(
            "INSERT INTO events (instantEpochSeconds, typeIdentifier, propertiesJson, properties_version, transmissionFailureCount) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>(1700000000L, "tour_opened", "{}", 1, 0),
        )
        // Closing releases the file, so the Room builder opens it anew and finds version 1 on
        // disk.
        v1.close()

        // The app's builder: Room validates the migrated schema against the version 3 entities and throws on any mismatch.
        val db = DatabaseProviders.usageTracking(context) as UsageTrackingDatabase
        val sql = db.openHelper.writableDatabase
        assertEquals(3, sql.version)
        sql.query("SELECT typeIdentifier, session_version FROM events").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("tour_opened", it.getString(0))
            // Rows carried over from version 1 get an empty string in the session_version column
            // they never had.
            assertEquals("", it.getString(1))
        }
        // These inserts fail unless the upgrade created event_counts and metadata, which version 1
        // did not have.
        sql.execSQL("INSERT INTO event_counts (typeIdentifier, count) VALUES (?, ?)", arrayOf<Any>("tour_opened", 1))
        sql.execSQL("INSERT INTO metadata (`key`, value, updated_at) VALUES (?, ?, ?)", arrayOf<Any>("session", "1", 0))

        runBlocking {
            // Limited mode yields no files; Full yields one entry whose path is the on-disk
            // database file and whose display name is the database name.
            assertTrue(db.getDatabaseFiles(TrackingLevel.Limited).isEmpty())
            val files = db.getDatabaseFiles(TrackingLevel.Full)
            assertEquals(1, files.size)
            assertEquals(context.getDatabasePath(name).absolutePath, files[0].file.absolutePath)
            assertEquals("UsageTrackingDatabase", files[0].displayName)
        }
        db.close()
    }
}
