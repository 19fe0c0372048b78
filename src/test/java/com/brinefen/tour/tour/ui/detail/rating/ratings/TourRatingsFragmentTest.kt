/*
 * Seeds one five-star rating for tour 101 on a BackendServer, opens the ridge-loop link in
 * MainActivity, taps the detail's Ratings row and waits for the ratings screen to list the seeded
 * rater. From there the tests check the listed texts. They also check that a signed-out Rate leads
 * to the authentication destination, and that a registered user's rating from the rate sheet
 * reaches the backend and is listed. The activity field is assigned inside
 * openTheRidgeLoopsRatings, so fragments() works only after that call.
 */
package com.brinefen.tour.tour.ui.detail.rating.ratings

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.rating.ui.myTourRatings.rateInTheSheet
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import dagger.hilt.android.EntryPointAccessors
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AuthenticationRepositoryImpl
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.StartupDependencies

// The tour detail's ratings row opens the tour's ratings, listed from the backend; a signed-in user's Rate
// opens the rate sheet, whose rating is sent and listed; a signed-out user's Rate asks to log in first.
@RunWith(RobolectricTestRunner::class)
class TourRatingsFragmentTest {
    private val backend = BackendServer()
    /**
     * Assigned in openTheRidgeLoopsRatings, which each test calls before using the activity.
     */
    private lateinit var activity: MainActivity

    @Before
    fun rateTheRidgeLoop() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
        // Seeds rater p1's 5-star rating of tour 101 with a title, text and time; the expected
        // list shows it as Max Huber, ★★★★★ and May 20, 2026.
        backend.rateTour("p1", 101, 5, "Wonderful ridge", "Clear views all day", Instant.parse("2026-05-20T08:00:00Z"))
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /**
     * The fragments inside the NavHostFragment found by that id, searched by type to find the
     * current screen.
     */
    private fun fragments() = (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment).childFragmentManager.fragments

    /** A link opens the tour's detail, whose ratings row opens its ratings. */
    private fun openTheRidgeLoopsRatings(): ComposeView {
        val app = RuntimeEnvironment.getApplication()
        // Onboarding is marked completed and awaited, up to 5 s, before the activity is built.
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/touren/ridge-loop"))).setup().get()
        fun content() = fragments().filterIsInstance<TourDetailFragment>().firstOrNull()?.view?.findViewById<ComposeView>(2131362883)
        // The Ratings row is tapped only once it is composed in the detail's content view.
        idleUntil { content()?.let { "Ratings" in MainTabs.texts(it) } == true }
        MainTabs.tap(content()!!, "Ratings")
        fun ratings() = fragments().filterIsInstance<TourRatingsFragment>().firstOrNull()?.view as ComposeView?
        idleUntil { ratings()?.let { "Max Huber" in MainTabs.texts(it) } == true }
        // Checks that navigation reached tour_ratings, not only that a ratings fragment exists.
        assertEquals(R.id.tour_ratings, activity.navController.currentDestination?.id)
        return ratings()!!
    }

    @Test
    fun theRatingsRowListsTheToursRatings() {
        // Whole-screen order: the header, the Rate action, then the seeded rating's name, stars,
        // title, text and date.
        assertEquals(listOf("Ratings", "Rate this tour", "Max Huber", "★★★★★", "Wonderful ridge", "Clear views all day", "May 20, 2026"),
            MainTabs.texts(openTheRidgeLoopsRatings()))
    }

    @Test
    fun aSignedOutUsersRateOpensTheLogin() {
        MainTabs.tap(openTheRidgeLoopsRatings(), "Rate this tour")
        // Waits for the destination change because the tap's navigation runs on the looper.
        idleUntil { activity.navController.currentDestination?.id == R.id.authentication }
        assertEquals(R.id.authentication, activity.navController.currentDestination?.id)
    }

    @Test
    fun aSignedInUsersRatingIsSentAndShownInTheToursRatings() {
        runBlocking {
            // Registering signs the user in before the activity starts, so Rate opens the sheet
            // instead of the login.
            AuthenticationRepositoryImpl.of(RuntimeEnvironment.getApplication()).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow()
        }
        val ratings = openTheRidgeLoopsRatings()
        rateInTheSheet(ratings, "Rate this tour", 4, "Windy top")
        // The backend keeps both ratings in order: the seeded one, then the new 4-star one.
        assertEquals(listOf(Triple(101L, 5, "Wonderful ridge"), Triple(101L, 4, "Windy top")),
            backend.tourRatingsKept.map { Triple(it.tourId, it.rating, it.title) })
        // Takes "Windy top" and the two texts before it, as name, stars and title; for example, an
        // index of 10 gives subList(8, 11).
        assertEquals(listOf("Anna Berger", "★★★★☆", "Windy top"), MainTabs.texts(ratings).let { it.subList(it.indexOf("Windy top") - 2, it.indexOf("Windy top") + 1) })
    }
}
