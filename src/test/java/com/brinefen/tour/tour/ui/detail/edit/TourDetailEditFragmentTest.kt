package com.brinefen.tour.tour.ui.detail.edit

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.routing.ui.CreateRoutingFragment
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import unnamed.AppGraph
import unnamed.LatLng2
import unnamed.MainTabs
import unnamed.SyncRepository2
import unnamed.TourDetailEntity
import unnamed.TourExtras

// Issue 76: an own tour (a route saved in the planner, opened from my tours) edited in the tour edit, which nothing
// running opens: the test navigates to its destination from the detail, as a caller would, with the tour's id.
@RunWith(RobolectricTestRunner::class)
class TourDetailEditFragmentTest {
    private val backend = BackendServer()
    private lateinit var activity: MainActivity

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

    private fun currentScreen(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment

    private fun settle(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached on ${currentScreen()}")
    }

    private fun header() = MainTabs.texts((currentScreen() as TourDetailFragment).requireView().findViewById(2131362976))

    private fun storedTour(tourId: Long): TourDetailEntity {
        val store = ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph).createTourDetailsStore() as SyncRepository2
        return runBlocking { withTimeout(5000) { store.fetchTrack(tourId) } }!!.tour
    }

    /** The texts the fields of [view] hold. */
    private fun fields(view: ComposeView): List<String> {
        fun walk(node: SemanticsNode): List<String> =
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap(::walk)
        return walk((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun anOwnToursEditShowsInItsDetailAndWaitsForItsUpload() {
        activity = MainTabs.open(2131362080)
        settle { currentScreen() is CreateRoutingFragment }
        val planner = currentScreen() as CreateRoutingFragment
        planner.viewModel.addWaypointAt(LatLng2(47.26, 11.39))
        planner.viewModel.addWaypointAt(LatLng2(47.30, 11.39))
        settle { planner.viewModel.state.value.route.route != null }
        planner.viewModel.onSaveTourClicked()
        settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.routing_saved) }
        val tour = planner.viewModel.selectedTour.value!!
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 2131362089
        settle { activity.findViewById<View>(2131362726) != null }
        activity.findViewById<View>(2131362726).performClick()
        settle { activity.findViewById<RecyclerView>(2131362961)?.childCount == 1 }
        activity.findViewById<RecyclerView>(2131362961).getChildAt(0).performClick()
        settle { (currentScreen() as? TourDetailFragment)?.view != null && tour.title in header() }

        activity.navController.navigate(R.id.tour_detail_edit, bundleOf("tourId" to tour.tourId))
        settle { (currentScreen() as? TourDetailEditFragment)?.view != null && "Edit tour" in MainTabs.texts(currentScreen()!!.requireView() as ComposeView) }
        val edit = currentScreen()!!.requireView() as ComposeView
        assertEquals(listOf(tour.title, "", storedTour(tour.tourId).ascent.toString()), fields(edit))
        MainTabs.enter(edit, "Title", "Evening ridge")
        MainTabs.enter(edit, "Description", "Along the crest to the hut")
        MainTabs.enter(edit, "Ascent (m)", "1420")
        MainTabs.tap(edit, "Save")

        settle { (currentScreen() as? TourDetailFragment)?.view != null && "Evening ridge" in header() }
        assertEquals(true, header().any { "1420" in it || "1,420" in it })
        val row = storedTour(tour.tourId)
        assertEquals("Evening ridge", row.titleRaw)
        assertEquals("Along the crest to the hut", row.descriptionLong)
        assertEquals(TourExtras.CREATE_OR_UPDATE, row.tourSyncStat)
    }
}
