/*
 * Shows the map choice with a catalogue served by a BackendServer built from this test's own JSON
 * seed. openChoice starts the backend, points the app at it, opens MainActivity, taps "Map layers"
 * and waits for the three maps to be listed. The tests then choose maps and overlays and read the
 * results back from the map style repository's flows, the main map's style URI and the row views.
 * The view ids are resource ids; the PRO checks expect navigation to the same destination id while
 * the chosen map or overlays stay unchanged.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brinefen.tour.app.screen.main.MainActivity
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainTabs.idleUntil

// The map choice (LegendFragment), opened by the main map's map layers control: it lists the test's own
// catalogue's maps; choosing one makes it the map the main map loads, a PRO map leads an unpaid user to the purchase and
// stays unchosen.
@RunWith(RobolectricTestRunner::class)
class MapChoiceTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Set only in openChoice; stopBackend closes it, so each test calls openChoice.
     */
    private lateinit var backend: BackendServer

    @Before
    fun resetCompose() = MainTabs.resetCompose()

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /** MainActivity with the stand-in backend serving this test's catalogue, and the map choice its map layers control opens. */
    private lateinit var choice: LegendFragment

    private fun openChoice(): Pair<MainActivity, RecyclerView> {
        // The third map is the only one with a true last flag; the tests treat Test DTK as the PRO
        // map.
        backend = OwnSeed.withMaps(
            folder.newFolder(),
            """{"version": "7", "overlays": [], "maps": [${OwnSeed.map("brinefenOSM", "Test outdoor", false)},
                ${OwnSeed.map("swiss", "Test Swiss", false)}, ${OwnSeed.map("brinefenDTK", "Test DTK", true)}]}"""
        )
        // Set before the activity starts, so the app reaches this test's backend.
        System.setProperty("backend.url", backend.baseUrl)
        val activity = MainTabs.open(2131363286)
        // Waits until the repository holds all three catalogue maps before the choice is opened.
        idleUntil { styles(activity).getUserFlow().value.size == 3 }
        val controls = activity.findViewById<ComposeView>(2131362644)
        idleUntil { "Map layers" in MainTabs.texts(controls) }
        MainTabs.tap(controls, "Map layers")
        // The LegendFragment sits two child fragment managers below the activity's fragments.
        val shown = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<LegendFragment>() }
        idleUntil { shown().isNotEmpty() }
        choice = shown().single()
        // The list counts as ready once its adapter holds three rows.
        idleUntil { choice.view?.findViewById<RecyclerView>(2131362654)?.adapter?.itemCount == 3 }
        return activity to choice.requireView().findViewById(2131362654)
    }

    private fun styles(activity: MainActivity) =
        EntryPoints.get(activity.applicationContext, MapEntryPoint::class.java).mapStyleRepository()

    /**
     * Only laid-out rows are children, so a row off screen must be scrolled into view first.
     */
    private fun row(list: RecyclerView, name: String): View =
        list.children.first { it.findViewById<TextView>(2131362578).text.toString() == name }

    @Test
    fun choosingAMapLoadsItsStyleOnTheMainMap() {
        val (activity, maps) = openChoice()
        idleUntil { activity.mapControllerFlow.value != null }
        val map = (activity.mapControllerFlow.value as MapLibreMapController).map
        // The expected style URL is the backend's base URL with the map id, here "swiss".
        val swissStyle = "${backend.baseUrl}maps/styles/swiss/style.json"

        row(maps, "Test Swiss").performClick()
        idleUntil { map.style?.uri == swissStyle }
        assertEquals("swiss", styles(activity).getProfileFlow().value.style.id)
        assertEquals(swissStyle, map.style?.uri)
        // The row's activated marker shows the chosen map.
        assertEquals(true, row(maps, "Test Swiss").findViewById<View>(2131362580).isActivated)
    }

    @Test
    fun aProMapLeadsAnUnpaidUserToThePurchase() {
        val (activity, maps) = openChoice()
        // The badge view is hidden on a free map and visible on the PRO row below.
        assertEquals(View.GONE, row(maps, "Test Swiss").findViewById<View>(2131362583).visibility)
        maps.scrollToPosition(2)
        idleUntil { maps.children.any { it.findViewById<TextView>(2131362578).text.toString() == "Test DTK" } }
        val pro = row(maps, "Test DTK")
        assertEquals(View.VISIBLE, pro.findViewById<View>(2131362583).visibility)
        // Recorded before the tap, to show the PRO tap does not change the chosen map.
        val chosen = styles(activity).getProfileFlow().value.style.id

        pro.performClick()
        idleUntil { activity.navController.currentDestination?.id == 2131362771 }
        assertEquals(2131362771, activity.navController.currentDestination?.id)
        assertEquals(chosen, styles(activity).getProfileFlow().value.style.id)
    }

    @Test
    fun aFreeOverlaySwitchesOnAndAProOverlayLeadsAnUnpaidUserToThePurchase() {
        val (activity, _) = openChoice()
        // Overlays have their own list beside the maps list.
        val overlays = choice.requireView().findViewById<RecyclerView>(2131362655)
        idleUntil { overlays.childCount > 0 }
        val enabled = { styles(activity).getProfileFlow().value.overlays.map { it.id.value } }
        // the map definitions' DataStore is one a process: an earlier test's overlays are still on
        enabled().forEach { styles(activity).setLoggedIn(it, false) }
        idleUntil { enabled().isEmpty() }
        // a row's tap switches it to the opposite of what it shows: wait until the row shows the reset
        idleUntil { !row(overlays, "Webcams").findViewById<View>(2131362580).isActivated }

        row(overlays, "Webcams").performClick()
        // Exactly one overlay is on after the tap.
        idleUntil { enabled() == listOf("webcams") }
        assertEquals(listOf("webcams"), enabled())
        idleUntil { row(overlays, "Webcams").findViewById<View>(2131362580).isActivated }
        assertEquals(true, row(overlays, "Webcams").findViewById<View>(2131362580).isActivated)

        // Radar is tapped with the same unpaid user; it leads to the purchase and leaves the
        // overlays unchanged.
        row(overlays, "Radar").performClick()
        idleUntil { activity.navController.currentDestination?.id == 2131362771 }
        assertEquals(2131362771, activity.navController.currentDestination?.id)
        assertEquals(listOf("webcams"), enabled())
    }

    @Test
    fun theLegendCardShowsTheAvalancheLegend() {
        openChoice()
        choice.showLegend(MapLegendType.AVALANCHE, "Avalanche warning", "Test copyright", false)
        // The legend card is shown as a MapSelectionFragment child of the choice.
        idleUntil { choice.childFragmentManager.fragments.any { it is MapSelectionFragment && it.view != null } }
        val card = choice.childFragmentManager.fragments.filterIsInstance<MapSelectionFragment>().single().requireView()
        assertEquals("Avalanche warning", card.findViewById<TextView>(com.brinefen.tour.R.id.titleView).text.toString())
        assertEquals("Test copyright", card.findViewById<TextView>(com.brinefen.tour.R.id.subtitle_view).text.toString())
        // The card's ranges arrive after its titles, so the range text is awaited.
        idleUntil { MainTabs.views(card).any { it is TextView && it.text.toString() == "30\u00b0 - 35\u00b0" } }
        val texts = MainTabs.views(card).filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(true, texts.contains("30\u00b0 - 35\u00b0"))
    }
}
