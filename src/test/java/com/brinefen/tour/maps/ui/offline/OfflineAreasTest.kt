/*
 * Writes an area, its style link and one tile straight into the offline tiles database and marks
 * billing as paid. It then drives the sheet from the main screen and checks both the shown texts
 * and the tables after a delete. The backend is started as a field, so backend.url is set before
 * the app reads it; stopBackend clears it again.
 */
package com.brinefen.tour.maps.ui.offline

import androidx.compose.ui.platform.ComposeView
import androidx.room.RoomDatabase
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The offline areas sheet: MainActivity's offline-areas chip opens it; for a paid user it lists the stored
// areas under their map styles' names, an area whose tiles are older than the catalogue's offers its update, and a
// deleted area leaves the sheet and the store with its tiles.
@RunWith(RobolectricTestRunner::class)
class OfflineAreasTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
    /**
     * A getter, so each use reads the current test's application and its graph.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
    /**
     * Raw SQL on Room's writable helper bypasses the app's DAOs, so the rows are exactly those the
     * test inserts.
     */
    private val db get() = (graph.offlineTilesDatabaseProvider.get() as RoomDatabase).openHelper.writableDatabase

    @Before
    fun compose() = MainTabs.resetCompose()

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun count(sql: String) = db.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun theChipListsAStoredAreaAndDeletesIt() {
        db.execSQL("INSERT INTO Region (id, uuid, name, lat_north, lat_south, long_east, long_west, updated_at) VALUES (7, 'a7', 'Karwendel', 47.5, 47.3, 11.6, 11.2, 0)")
        db.execSQL("INSERT INTO RegionTileStyle (region_id, style_id) VALUES (7, 'brinefenOSM')")
        // is_up_to_date is 1, yet the sheet still offers the update, so the 'old' version is what
        // decides it.
        db.execSQL("INSERT INTO Tile (id, z, z_max, x, y, source, version, url, is_available, is_up_to_date) VALUES (3, 8, 8, 136, 89, 'brinefenOSM', 'old', 'u', 1, 1)")
        db.execSQL("INSERT INTO RegionTile (region_id, tile_id) VALUES (7, 3)")
        (graph.billingDelegateProvider.get() as BillingStore).isPaid.value = true
        val main = MainTabs.open(2131363091)
        // Waits until the user's map styles are loaded, which is where the heading's name 'Outdoor
        // map' comes from, before the sheet is opened.
        idleUntil { (graph.mapStyleRepositoryProvider.get() as unnamed.MapStyleRepository).getUserFlow().value.isNotEmpty() }

        main.findViewById<android.view.View>(R.id.offline_areas_info).performClick()
        // A lambda, so each call looks up the primary fragment afresh as navigation replaces it.
        val sheet = { main.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment }
        idleUntil { sheet() is OfflineAreasFragment && "Karwendel" in MainTabs.texts(sheet()!!.requireView() as ComposeView) }
        val view = sheet()!!.requireView() as ComposeView
        idleUntil { "Update available" in MainTabs.texts(view) }
        val texts = MainTabs.texts(view)
        // Texts before the heading are dropped; the next three must be the heading, the area and
        // the update label, in that order.
        assertEquals(listOf("Outdoor map", "Karwendel", "Update available"), texts.dropWhile { it != "Outdoor map" }.take(3))
        assertTrue("Update all (1)" in texts)

        MainTabs.tap(view, "Delete Karwendel")
        idleUntil { "Karwendel" !in MainTabs.texts(view) }
        assertFalse("Karwendel" in MainTabs.texts(view))
        assertEquals(0, count("SELECT COUNT(*) FROM Region"))
        // The tile row is gone too, not only the region and its join rows.
        assertEquals(0, count("SELECT COUNT(*) FROM Tile"))
    }
}
