/*
 * Each test starts its own BackendServer from OwnSeed with a map catalogue given as JSON and
 * points "backend.url" at it; @After clears the property and closes the server. openMapLayers
 * waits until the map style repository holds every catalogue map and the settings list shows three
 * rows, then taps the second row. The first test checks which maps the layer list keeps and in
 * what order. The second opens a map's legend and checks its tabs, its first items and the screen
 * title.
 */
package com.brinefen.tour.settings.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.MapEntryPoint
import unnamed.MapLayerSelectionFragment
import unnamed.MapLegendFragment
import unnamed.OwnSeed

// The settings tab's map layers row opens the list of the catalogue's maps that have a legend, in the list's
// own order, each under the name the backend's catalogue gives it; a map's row opens that map's legend.
@RunWith(RobolectricTestRunner::class)
class MapLayerSelectionTest {
    /**
     * TemporaryFolder gives each test fresh directories and deletes them after the test, so
     * catalogues never leak between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Set only by startBackend; if a test never calls it, stopBackend throws
     * UninitializedPropertyAccessException on this field.
     */
    private lateinit var backend: BackendServer

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /** The stand-in backend with the stubs' seed and this test's own map catalogue. */
    private fun startBackend(maps: String) {
        // newFolder creates a new directory for each call, so the backend's files start empty.
        backend = OwnSeed.withMaps(folder.newFolder(), maps)
        System.setProperty("backend.url", backend.baseUrl)
    }

    private fun map(id: String, name: String, premium: Boolean) = OwnSeed.map(id, name, premium)

    /** Opens the settings tab once the catalogue's [maps] maps are in, and taps its map layers row. */
    private fun openMapLayers(maps: Int): MainActivity {
        MainTabs.resetCompose()
        val activity = MainTabs.open(2131363091)
        // Waiting on the repository's current value keeps the test from tapping before the
        // catalogue arrives; a list built from stale styles would show the wrong rows.
        val styles = EntryPoints.get(activity.applicationContext, MapEntryPoint::class.java).mapStyleRepository().getUserFlow()
        // The count includes maps without a legend, as the first test passes 4 for a catalogue
        // where one map lacks a legend.
        idleUntil { styles.value.size == maps }
        val rows = activity.findViewById<RecyclerView>(R.id.navigation_statistics)
        // The settings list must show exactly three rows before the second one, the map layers
        // row, is tapped.
        idleUntil { rows.childCount == 3 }
        rows.getChildAt(1).performClick()
        return activity
    }

    @Test
    fun theMapLayersRowListsTheCataloguesMapsWithALegend() {
        // The catalogue holds four maps in the order DTK, OSM, plain, Swiss; the map with the id
        // "no-legend" serves as the one without a legend.
        startBackend(
            """{"version": "7", "overlays": [], "maps": [${map("brinefenDTK", "Test DTK", true)}, ${map("brinefenOSM", "Test outdoor", false)},
                ${map("no-legend", "Test plain", false)}, ${map("brinefenSwissTopo", "Test Swiss", true)}]}"""
        )
        val activity = openMapLayers(4)

        // The fragment sits two child fragment managers below the activity, and singleOrNull
        // yields null while it is absent, so polling simply continues.
        val list = {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MapLayerSelectionFragment>().singleOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.map_layer_selection_list)
        }
        // Three rows for four maps: the map without a legend is left out.
        idleUntil { (list()?.childCount ?: 0) == 3 }
        val names = (0 until list()!!.childCount).map { list()!!.getChildAt(it).findViewById<TextView>(R.id.titleView).text.toString() }
        // The order is neither the catalogue's order (DTK, outdoor, plain, Swiss) nor
        // alphabetical, so it is the list's own ordering.
        assertEquals(listOf("Test outdoor", "Test Swiss", "Test DTK"), names)
    }

    @Test
    fun aMapsRowOpensItsLegend() {
        startBackend(
            """{"version": "7", "overlays": [], "maps": [${map("brinefenDTK", "Test DTK", true)}, ${map("brinefenOSM", "Test outdoor", false)}]}"""
        )
        // Both maps here have legends, so the list is expected to show two rows.
        val activity = openMapLayers(2)
        val layers = { activity.findViewById<RecyclerView>(R.id.map_layer_selection_list) }
        idleUntil { (layers()?.childCount ?: 0) == 2 }
        // The list's first row is the OSM map's.
        layers()!!.getChildAt(0).performClick()

        val legend = {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MapLegendFragment>().singleOrNull()?.view
        }
        // More than two items must be bound before the first three are read below; otherwise
        // getChildAt could return null.
        idleUntil { (legend()?.findViewById<RecyclerView>(R.id.res_2131362617)?.childCount ?: 0) > 2 }
        // The tab strip is a RecyclerView whose children are plain TextViews, one per legend
        // section.
        val tabs = legend()!!.findViewById<RecyclerView>(R.id.res_2131362430)
        assertEquals(listOf("Lines", "Symbols", "Map features"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        val list = legend()!!.findViewById<RecyclerView>(R.id.res_2131362617)
        // single() requires each of the first three items to hold exactly one TextView, and it
        // throws if a row holds none or several.
        val texts = (0 until 3).map { (list.getChildAt(it) as ViewGroup).children.filterIsInstance<TextView>().single().text.toString() }
        // The first section's header, then its first two symbols.
        assertEquals(listOf("Lines", "Line 1", "Line 2"), texts)
        // The title differs from the catalogue's "Test outdoor" name, so the legend screen does
        // not take its title from the catalogue.
        assertEquals("Trailmap OSM", activity.title.toString())
    }
}
