package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The user database's migration steps. Step 23 -> 24 splits the old activity/POI/tour/peak link table in two: the
// peak log and the tour's geo objects must keep every complete link, under its old id.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TourenDatabaseMigrationTest {
    @Test
    fun relationSplitKeepsCompleteLinksAndDropsTheOldTable() {
        val db = emptyTestDatabase()
        db.execSQL("CREATE TABLE UserActivity (id INTEGER PRIMARY KEY NOT NULL)")
        // The steps that build the link table, in the order the database list runs them (3 -> 8).
        listOf(DatabaseMigration(3, 4, 18), DatabaseMigration(4, 5, 19), DatabaseMigration(5, 6, 20),
            DatabaseMigration(6, 7, 21), DatabaseMigration(7, 8, 22)).forEach { it.migrate(db) }
        db.execSQL("INSERT INTO GeoMatcherRelation (relationId, userActivityId, poiID) VALUES (7, 1, 10)")
        db.execSQL("INSERT INTO GeoMatcherRelation (relationId, tourDetailId, osmGeoObjectId, progress, shortList) VALUES (8, 100, 'n1', 0.5, 1)")
        db.execSQL("INSERT INTO GeoMatcherRelation (relationId, userActivityId) VALUES (9, 2)")

        DatabaseMigration(23, 24, 2).migrate(db)

        db.query("SELECT relationId, userActivityId, poiID FROM ActivityPoiRelation").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(listOf(7L, 1L, 10L), listOf(it.getLong(0), it.getLong(1), it.getLong(2)))
        }
        db.query("SELECT relationId, tourDetailId, osmGeoObjectId, progress, shortList FROM TourGeoObjectRelation").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(8L, it.getLong(0))
            assertEquals(100L, it.getLong(1))
            assertEquals("n1", it.getString(2))
            assertEquals(0.5, it.getDouble(3), 0.0)
            assertEquals(1, it.getInt(4))
        }
        db.query("SELECT name FROM sqlite_master WHERE name = 'GeoMatcherRelation'").use { assertFalse(it.moveToFirst()) }
        db.close()
    }

    // The app's builder must register the steps: a store left at version 37 opens at 38 with the
    // step's column, instead of Room refusing it for want of a migration.
    @Test
    fun appBuilderUpgradesAVersion37Store() {
        val context = RuntimeEnvironment.getApplication()
        DatabaseProviders.touren(context).apply { openHelper.writableDatabase; close() }
        android.database.sqlite.SQLiteDatabase.openDatabase(context.getDatabasePath("TourenDatabase").path, null, 0).apply {
            execSQL("ALTER TABLE UserActivity DROP COLUMN trackTypePredictionRawValue")
            version = 37
            close()
        }
        val db = DatabaseProviders.touren(context)
        db.openHelper.writableDatabase.query("SELECT trackTypePredictionRawValue FROM UserActivity").use { assertEquals(1, it.columnCount) }
        assertEquals(38, db.openHelper.readableDatabase.version)
        db.close()
    }

    // Step 22 -> 23 (geo object detail): texts stored as the word "null" become real NULLs, so
    // the detail shows no "null" summary, facts or galleries; other texts stay, also a gallery with a null inside.
    @Test
    fun literalNullTextsOfGeoObjectsBecomeNull() {
        val db = emptyTestDatabase()
        db.execSQL("CREATE TABLE geo_objects_osm (id TEXT PRIMARY KEY NOT NULL, summary TEXT, facts TEXT, galleries TEXT)")
        db.execSQL("INSERT INTO geo_objects_osm VALUES ('n1', 'null', 'null', 'null'), ('n2', 'Peak', '{\"height\":2100}', '[{\"caption\":null}]')")

        DatabaseMigration(22, 23, 1).migrate(db)

        db.query("SELECT id, summary, facts, galleries FROM geo_objects_osm ORDER BY id").use {
            val rows = buildList { while (it.moveToNext()) add((0..3).map { i -> if (it.isNull(i)) null else it.getString(i) }) }
            assertEquals(listOf(listOf("n1", null, null, null), listOf("n2", "Peak", "{\"height\":2100}", "[{\"caption\":null}]")), rows)
        }
        db.close()
    }
}
