/*
 * Walks from the search tab to a tour's elevation profile against a local BackendServer, with map
 * taps simulated through a dynamic Proxy that implements MapCameraController. The proxy records
 * each CameraMoveCallback the screens register, and invoking those callbacks with a coordinate
 * plays the part of a tap. current() reads the nav host's primary fragment, and shown() collects
 * the texts of the ComposeViews beneath a view. The waits use both to know when each screen has
 * loaded. Finally the profile's state holder is read directly to check the chart entries built
 * from the backend's track.
 */
package com.brinefen.tour.elevationGraph.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.search.ui.SearchFragment
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import unnamed.ElevationGraphContent
import unnamed.LatLng2
import unnamed.MainNavigationHandler
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.MapCameraController

// The elevation profile: from the start, the search preview opens the tour's detail, and a tap on the detail's
// map opens the profile of the backend's tour: its totals and its track's heights from the backend.
@RunWith(RobolectricTestRunner::class)
class ElevationGraphFragmentTest {
    private val backend = BackendServer()
    private lateinit var activity: MainActivity

    // The map renderer isn't rebuilt (a host's part): the map the activity publishes here only keeps the click
    // listeners the screens add, and a tap is their call.
    private val mapClickListeners = ArrayList<MapCameraController.CameraMoveCallback>()

    @Before
    fun pointAtBackend() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /**
     * The nav host is looked up by its container id, and its primary navigation fragment is the
     * destination currently shown.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
    private fun current() = host.childFragmentManager.primaryNavigationFragment

    /**
     * Only ComposeView texts are collected; other leaf views add nothing, and a null view yields
     * an empty list.
     */
    private fun shown(view: View?): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            when (view) {
                is ComposeView -> texts += MainTabs.texts(view)
                is ViewGroup -> (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
        }
        view?.let(::walk)
        return texts
    }

    @Test
    fun aTapOnTheDetailsMapOpensTheToursElevationProfile() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The proxy returns null for every call, and only addCameraMoveCallback has an effect,
        // adding its listener to mapClickListeners; it is published after setup so the screens
        // pick it up from the flow.
        activity.mapControllerFlow.value = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MapCameraController::class.java)) { _, method, args ->
            if (method.name == "addCameraMoveCallback") mapClickListeners += args[0] as MapCameraController.CameraMoveCallback
            null
        } as MapCameraController
        val tabs = activity.findViewById<BottomNavigationView>(2131362638)
        // The search tab is selected through the navigation handler directly rather than by a
        // click on the bottom bar.
        MainNavigationHandler(activity).onNavigationItemSelected(tabs.menu.findItem(2131363052))
        shadowOf(Looper.getMainLooper()).idle()
        val search = current() as SearchFragment
        val list = search.requireView().findViewById<ComposeView>(com.brinefen.tour.R.id.composeBottomSheet)
        idleUntil { "Ridge loop above the valley" in MainTabs.texts(list) }
        MainTabs.tap(list, "Ridge loop above the valley")
        idleUntil { (current() as? SearchTourPreviewFragment)?.view != null }
        // Advancing the main looper's clock by 600 ms lets the preview's delayed work run before
        // its sheet is expanded, and the expansion opens the detail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        (current() as SearchTourPreviewFragment).bottomSheet.sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        idleUntil { (current() as? TourDetailFragment)?.view != null && "Ridge loop above the valley" in shown(current()?.view) }

        // The detail's map tap opens the profile.
        idleUntil { mapClickListeners.isNotEmpty() }
        // toList takes a snapshot, so listeners added while the callbacks run don't disturb the
        // iteration.
        runBlocking { mapClickListeners.toList().forEach { it.handle(LatLng2(47.25, 11.41)) } }
        // A "km" text means the profile's totals have loaded.
        idleUntil { (current() as? ElevationGraphFragment)?.view != null && shown(current()?.view).any { "km" in it } }
        val profile = current() as ElevationGraphFragment
        assertTrue(profile.source == ElevationGraphSource.Tour(101))
        val texts = shown(profile.view)
        // The tour's totals: 14.2 km, 1,331 m up, 5:30 h.
        assertTrue(texts.toString(), texts.any { "14.2" in it && "1,331 m" in it && "05:30 h" in it })

        // The profile's line is the backend's track: its 13 points, their heights from its elevation grid.
        val holder = ViewModelProvider(profile)[ElevationGraphStateHolder::class.java]
        // The cast holds because the profile's texts are already shown; a state other than
        // ElevationGraphContent would fail here.
        val entries = (holder.state.value as ElevationGraphContent).chart.entries
        assertEquals(13, entries.size)
        // A spread of more than 100 m shows the heights come from the elevation grid rather than
        // from a flat line.
        assertTrue(entries.toString(), entries.maxOf { it.altitude } - entries.minOf { it.altitude } > 100.0)
        // A last distance above 5000 m shows the cumulative distance covers the whole track.
        assertTrue(entries.toString(), entries.last().distance > 5000.0)
    }
}
