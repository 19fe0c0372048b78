/*
 * Stores activities for a freshly registered user, runs YearlyReviewWorker as the application's
 * worker factory builds it, then opens the yearly reviews overview from the main screen and reads
 * its Compose texts. openOverview holds the shared sequence: reset Compose, register, insert, run
 * the worker, open the tab, click the row, wait for the expected text and check the destination.
 * Activities default to the previous UTC year, whose whole span has passed, and start at a June
 * timestamp inside it. The backend's URL is published while the test instance is built and
 * withdrawn after each test.
 */
package com.brinefen.tour.yearlyReview.ui

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewFragment
import com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReviewsOverview.YearlyReviewsOverviewFragment
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.AuthenticationRepositoryImpl
import unnamed.Booleans
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityEntity
import unnamed.testWorkerParameters

// The yearly review worker builds a year's review from the signed-in user's stored activities of that year; the
// dashboard's yearly review row lists it, and the year opens its pages with the year's distance.
@RunWith(RobolectricTestRunner::class)
class YearlyReviewTest {
    /**
     * Set in the initializer, so the property is in place before any test method runs; stopBackend
     * withdraws it and closes the server.
     */
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /**
     * The previous year in UTC; a run in 2025 reviews 2024.
     */
    private val year = ZonedDateTime.now(ZoneOffset.UTC).year - 1
    /**
     * 10 June, 09:00 UTC of that year, in epoch seconds. Adding 30 days (86,400 × 30 s) lands on
     * 10 July of the same year. Subtracting 365 days lands in the year before.
     */
    private val june = ZonedDateTime.of(year, 6, 10, 9, 0, 0, 0, ZoneOffset.UTC).toEpochSecond()

    /**
     * Only id, owner, start, distance and duration vary. Every other field is fixed and the sync
     * state is SYNCED, so the activities differ only in what the tests check. seconds defaults to
     * 7200 s, which is 2 h.
     */
    private fun activity(id: Long, userId: String, start: Long, meters: Float, seconds: Long = 7200) = UserActivityEntity(
        id, null, null, null, 1, null, null, userId, "Walk", null, null,
        TrackStats(meters, 500, 900, 400, 400, null, null, null, null, seconds, seconds, start, null, null, null, null, null, null, null),
        null, 3600, null, 0, 0, 0, null, SyncState.SYNCED, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, false,
    )

    /**
     * Finds the first fragment of type T in the nav host (looked up by a numeric container id) and
     * returns its view, or null while no such fragment exists. The null lets the idleUntil
     * predicates keep waiting. T is reified so filterIsInstance can check it at run time.
     */
    private inline fun <reified T> screen(activity: MainActivity): ComposeView? =
        (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.let { (it as androidx.fragment.app.Fragment).view as ComposeView? }

    /**
     * Signs a user in, stores the activities [of] that user, runs the worker for [reviewYear] as the application's worker
     * factory builds it (WorkManager's part) and opens the dashboard's yearly review row: the overview, once it shows [shown].
     */
    private fun openOverview(shown: String, reviewYear: Int = year, of: (String) -> List<UserActivityEntity>): MainActivity {
        MainTabs.resetCompose()
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        // getOrThrow fails the test if registration fails; the returned id owns the inserted
        // activities.
        val userId = runBlocking { AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }.id
        // The DAO comes from the application's own component, so the worker reads the same
        // database the rows go into.
        val dao = ((app.generatedComponent()) as AppGraph).getUserActivityDao()
        runBlocking { of(userId).forEach { dao.insertUserActivity(it) } }
        // Built by the application's worker factory, so its dependencies are the app's own. The !!
        // fails the test if the factory doesn't know the class.
        val worker = app.workManagerConfiguration.workerFactory.createWorker(app, YearlyReviewWorker::class.java.name,
            testWorkerParameters(workDataOf("year" to reviewYear)))!!
        // startWork().get() blocks until the work ends. Success is expected even when no activity
        // counts, which the later tests rely on.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())

        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.about_item) != null }
        // In this flow the about_item view is the row that opens the yearly reviews, as the
        // destination check below confirms.
        activity.findViewById<View>(R.id.about_item).performClick()
        // Waits until the overview fragment exists and shows the expected text.
        idleUntil { screen<YearlyReviewsOverviewFragment>(activity)?.let { shown in MainTabs.texts(it) } == true }
        assertEquals(R.id.yearly_reviews, activity.navController.currentDestination?.id)
        return activity
    }

    @Test
    fun theYearsReviewOpensFromTheDashboard() {
        val entry = "Your year $year"
        // Only activities 1 and 2 count: 12000 + 8500 = 20500 m over 2 × 7200 s = 4 h. Activity 3
        // starts a year earlier and activity 4 belongs to another user.
        val activity = openOverview(entry) { userId ->
            // Another year's activity and another user's don't count.
            listOf(activity(1, userId, june, 12000f), activity(2, userId, june + 86_400 * 30, 8500f),
                activity(3, userId, june - 86_400 * 365, 5000f), activity(4, "someone", june, 7000f))
        }
        assertEquals(listOf("Yearly reviews", entry), MainTabs.texts(screen<YearlyReviewsOverviewFragment>(activity)!!))

        MainTabs.tap(screen<YearlyReviewsOverviewFragment>(activity)!!, entry)
        idleUntil { screen<YearlyReviewFragment>(activity)?.let { "Distance" in MainTabs.texts(it) } == true }
        val texts = MainTabs.texts(screen<YearlyReviewFragment>(activity)!!)
        // The expected strings come from the same formatter the screen uses, so they match
        // whatever format it produces.
        val distance = Booleans().formatDistance(20500.0).toText()
        // Each figure is the text right after its label.
        assertEquals(distance, texts[texts.indexOf("Distance") + 1])
        assertEquals(Booleans().formatAscent(800).toText(), texts[texts.indexOf("Ascent") + 1])
        // Two activities, 20500 m and 2 × 7200 s, which shows as 04:00 h.
        assertEquals("Hike: 2 activities, $distance, 04:00 h", texts[texts.indexOf("Your sports") + 1])
    }

    @Test
    fun aYearOfTooShortActivitiesGetsNoReview() {
        // Under five minutes, or under 200 m, an activity doesn't count as one to review.
        val activity = openOverview("No yearly review yet") { userId ->
            listOf(activity(1, userId, june, 12000f, seconds = 240), activity(2, userId, june, 150f))
        }
        assertEquals(listOf("Yearly reviews", "No yearly review yet"), MainTabs.texts(screen<YearlyReviewsOverviewFragment>(activity)!!))
    }

    @Test
    fun theRunningYearsReviewAloneShowsNoReviewYet() {
        // The running year is listed only once its review is announced; with no other year the overview says so.
        val thisYear = java.time.Year.now().value
        // One minute into 1 January, so the activity lies in the running year.
        val january = ZonedDateTime.of(thisYear, 1, 1, 0, 1, 0, 0, ZoneOffset.UTC).toEpochSecond()
        val activity = openOverview("No yearly review yet", thisYear) { userId -> listOf(activity(1, userId, january, 12000f)) }
        assertEquals(listOf("Yearly reviews", "No yearly review yet"), MainTabs.texts(screen<YearlyReviewsOverviewFragment>(activity)!!))
    }
}
