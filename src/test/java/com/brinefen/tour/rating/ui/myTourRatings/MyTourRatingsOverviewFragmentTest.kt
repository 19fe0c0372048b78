/*
 * Signs a user in against a local BackendServer, seeds one tour rating for them, then drives
 * MainActivity from the dashboard's ratings row to MyTourRatingsOverviewFragment. openMyRatings
 * returns the screen's compose view only once the seeded tour's title is listed, so both tests
 * start from a loaded list. The backend URL is set as a system property before registration and
 * cleared after each test, when the server is closed.
 */
package com.brinefen.tour.rating.ui.myTourRatings

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AuthenticationRepositoryImpl
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The dashboard's ratings row opens the user's tour ratings, listed from the backend with their tours; a
// listed rating opens the rate sheet for its tour, whose rating given is sent and listed.
@RunWith(RobolectricTestRunner::class)
class MyTourRatingsOverviewFragmentTest {
    private val backend = BackendServer()
    private lateinit var userId: String

    @Before
    fun signIn() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
        // The registered account's id owns the seeded rating, so the listed ratings belong to the
        // signed-in user.
        userId = runBlocking {
            AuthenticationRepositoryImpl.of(RuntimeEnvironment.getApplication()).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow()
        }.id
        // One rating for tour 101 with 4 stars, a title and a text; the list shows the 4 stars as
        // "★★★★☆".
        backend.rateTour(userId, 101, 4, "Great views", "Steep at the end", Instant.parse("2026-06-01T10:00:00Z"))
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /**
     * Null until the navigation host holds a MyTourRatingsOverviewFragment with a view, so
     * idleUntil can poll it.
     */
    private fun screen(activity: MainActivity): ComposeView? =
        (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<MyTourRatingsOverviewFragment>().firstOrNull()
            ?.view?.findViewById(R.id.content)

    private fun openMyRatings(): ComposeView {
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.info_item) != null }
        activity.findViewById<View>(R.id.info_item).performClick()
        // Waits for the tour title, which appears only after the backend has answered, not merely
        // for the fragment to exist.
        idleUntil { screen(activity)?.let { "Ridge loop above the valley" in MainTabs.texts(it) } == true }
        assertEquals(R.id.my_tour_ratings, activity.navController.currentDestination?.id)
        return screen(activity)!!
    }

    @Test
    fun theRatingsRowListsTheUsersRatings() {
        assertEquals(listOf("My ratings", "Ridge loop above the valley", "Hike", "★★★★☆", "Great views", "Steep at the end", "Jun 1, 2026"),
            MainTabs.texts(openMyRatings()))
    }

    @Test
    fun aRatingGivenIsSentAndListed() {
        val content = openMyRatings()
        rateInTheSheet(content, "Great views", 5, "Best loop")
        // The backend keeps only the rating just sent: tour 101, 5 stars and the new title.
        assertEquals(listOf(Triple(101L, 5, "Best loop")), backend.tourRatingsKept.map { Triple(it.tourId, it.rating, it.title) })
        // The last text is left out of the comparison; the row now shows five stars and the new
        // title.
        assertEquals(listOf("My ratings", "Ridge loop above the valley", "Hike", "★★★★★", "Best loop"),
            MainTabs.texts(content).dropLast(1))
    }
}
