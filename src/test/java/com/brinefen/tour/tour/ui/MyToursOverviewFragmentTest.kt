package com.brinefen.tour.tour.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import com.brinefen.tour.routing.ui.CreateRoutingFragment
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.LatLng2
import unnamed.MainTabs
import unnamed.TourListFragment

// A route saved in the planning tab is the user's own tour; the dashboard's my-tours row lists it, and a tap
// opens its detail.
@RunWith(RobolectricTestRunner::class)
class MyToursOverviewFragmentTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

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

    private fun tab(itemId: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = itemId
    }

    private fun rows(): List<String> {
        val list = activity.findViewById<RecyclerView>(2131362961) ?: return emptyList()
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /** Saves a route in the planning tab (the user's own tour), then opens my tours from the dashboard's row. */
    private fun saveRouteAndOpenMyTours(): CreateRoutingFragment {
        tab(2131362080)
        settle { currentScreen() is CreateRoutingFragment }
        val planner = currentScreen() as CreateRoutingFragment
        // Two waypoints, as two taps on the map place them.
        planner.viewModel.addWaypointAt(LatLng2(47.26, 11.39))
        planner.viewModel.addWaypointAt(LatLng2(47.30, 11.39))
        settle { planner.viewModel.state.value.route.route != null }
        planner.viewModel.onSaveTourClicked()
        settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.routing_saved) }

        tab(2131362089)
        settle { activity.findViewById<View>(2131362726) != null }
        activity.findViewById<View>(2131362726).performClick()
        settle { activity.navController.currentDestination?.id == R.id.my_tours && rows().size == 1 }
        return planner
    }

    @Test
    fun aRouteSavedInThePlannerIsListedInMyToursAndOpensItsDetail() {
        val planner = saveRouteAndOpenMyTours()
        val tour = planner.viewModel.selectedTour.value!!
        assertEquals(tour.title, rows().single().lines().first())
        assertEquals(activity.getString(R.string.my_tours_sort_by_date), activity.findViewById<TextView>(2131362224).text.toString())

        activity.findViewById<RecyclerView>(2131362961).getChildAt(0).performClick()
        settle { currentScreen() is TourDetailFragment }
        assertEquals(tour.tourId, (currentScreen()!!.requireArguments().getParcelable<TourIdentifier.Id>("id"))!!.id)
    }

    // Nothing in the app opens the tour list: shown over my tours (in its child fragment manager, its view in the
    // screen's root) with the saved tour selected, it lists the tour, marks it, and a tap opens its detail.
    @Test
    fun theTourListShowsTheSavedTourAndOpensIt() {
        val tour = saveRouteAndOpenMyTours().viewModel.selectedTour.value!!
        val myTours = currentScreen() as MyToursOverviewFragment
        myTours.requireView().id = View.generateViewId()
        val list = TourListFragment().apply { selectedId = tour.tourId }
        myTours.childFragmentManager.beginTransaction().add(myTours.requireView().id, list).commitNow()
        fun listed() = MainTabs.listRows(list.requireView().findViewById(R.id.tours_list))
        settle { listed().size == 1 }
        assertEquals(tour.title, listed().single().text.lines().first())
        assertEquals(true, listed().single().isSelected)

        listed().single().performClick()
        settle { currentScreen() is TourDetailFragment }
        assertEquals(tour.tourId, (currentScreen()!!.requireArguments().getParcelable<TourIdentifier.Id>("id"))!!.id)
    }
}
