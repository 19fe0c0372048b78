/*
 * Writes two areas into the offline tiles database. One sits under a style the catalogue knows and
 * under an unknown one; the other sits only under the unknown style. The test then follows the
 * settings row to OfflineMapsActivity and reads its list. The started intent is captured from the
 * shadow activity and used to build the overview directly.
 */
package com.brinefen.tour.maps.ui.offline

import backend.BackendServer
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The offline maps screen: for a paid user (the billing stand-in set by the test's own call), offline maps from the settings
// open the overview, which lists the areas stored in OfflineTilesDatabase under their map styles: the name that the map
// catalogue (the stand-in backend's, fetched at the start) gives a style, else the style's id.
@RunWith(RobolectricTestRunner::class)
class OfflineMapsOverviewTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
    private val graph get() = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /**
     * Inserts the Region with bound arguments and fixed bounds, then one RegionTileStyle row per
     * given style, so an area can sit under several styles.
     */
    private fun storeArea(id: Long, name: String, vararg styles: String) {
        val db = (graph.offlineTilesDatabaseProvider.get() as RoomDatabase).openHelper.writableDatabase
        db.execSQL(
            "INSERT INTO Region (id, uuid, name, lat_north, lat_south, long_east, long_west, updated_at) VALUES (?, ?, ?, 47.5, 47.3, 11.6, 11.2, 0)",
            arrayOf(id, "area-$id", name),
        )
        styles.forEach { db.execSQL("INSERT INTO RegionTileStyle (region_id, style_id) VALUES (?, ?)", arrayOf(id, it)) }
    }

    @Test
    fun theSettingsOpenTheStoredAreasByMapStyle() {
        storeArea(1, "Karwendel", "brinefenOSM", "no-such-map")
        storeArea(2, "Bernese Oberland", "no-such-map")
        (graph.billingDelegateProvider.get() as BillingStore).isPaid.value = true
        val main = MainTabs.open(2131363091)
        // Waits until the list has laid out its third child, the row the next line clicks.
        idleUntil { main.findViewById<RecyclerView>(R.id.navigation_statistics)?.getChildAt(2) != null }
        main.findViewById<RecyclerView>(R.id.navigation_statistics).getChildAt(2).performClick()
        // Takes the intent the click started, to check its target and to reuse it below.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(OfflineMapsActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(OfflineMapsActivity::class.java, started).setup().get()
        // Reads each attached child as a TextView; a child of another type would throw.
        val rows = { activity.findViewById<RecyclerView>(R.id.maps).let { list -> (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } } }
        // Each style row is followed by its areas. The unknown style keeps its id as its name and
        // holds both areas; the known style shows the catalogue's 'Outdoor map' with only
        // Karwendel.
        val expected = listOf("no-such-map", "Bernese Oberland", "Karwendel", "Outdoor map", "Karwendel")
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); rows() == expected }
        assertEquals(expected, rows())
        // The summary counts two areas although Karwendel is listed twice.
        assertEquals("2 offline areas", activity.findViewById<TextView>(R.id.summary_text).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.info_text).visibility)
    }
}
