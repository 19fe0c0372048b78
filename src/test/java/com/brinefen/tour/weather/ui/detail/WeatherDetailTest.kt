/*
 * Drives the app from a web link to the tour detail, then through the toolbar's weather action to
 * the weather detail, and checks the Compose texts against the forecast the BackendServer serves.
 * Each test has its own server, whose base URL is published through the "backend.url" system
 * property in start and withdrawn in stop. After every navigation step the test waits with
 * idleUntil, because fragments and Compose content appear only as the main looper runs. The
 * expected texts split into a fixed nine-text header followed by one six-text row per forecast
 * day.
 */
package com.brinefen.tour.weather.ui.detail

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import dagger.hilt.android.EntryPointAccessors
import java.time.LocalDate
import java.time.ZoneOffset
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
import unnamed.Booleans
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.StartupDependencies

// The tour detail's weather action opens the weather detail of the tour's starting point, which shows the
// backend's forecast for the place.
@RunWith(RobolectricTestRunner::class)
class WeatherDetailTest {
    /**
     * JUnit builds a fresh instance for each test method, so each test gets its own server, closed
     * in stop.
     */
    private val backend = BackendServer()

    @Before
    fun start() {
        // Set before the test body runs, so any lookup of backend.url during the test finds this
        // server.
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
    }

    @After
    fun stop() {
        // The property is cleared before the server closes, so no later lookup finds the URL of a
        // closed server.
        System.clearProperty("backend.url")
        backend.close()
    }

    @Test
    fun theTourDetailsWeatherRowShowsTheStartingPointsForecast() {
        // The ridge loop (its link, past the onboarding) starts in Innsbruck (the seed's place at 574 m), its track's first
        // point 880 m high: about 2 °C colder.
        val app = RuntimeEnvironment.getApplication()
        // Onboarding is marked complete before the activity starts, so the link lands on the tour
        // detail and not on the onboarding. join waits for the write, and withTimeout fails the
        // test after 5000 ms instead of letting it hang.
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/touren/ridge-loop"))
        // setup takes the activity through create, start and resume with the link as its intent.
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // A local function rather than a value, because the primary navigation fragment changes as
        // the app navigates.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        idleUntil { (shown() as? TourDetailFragment)?.view != null }
        // The toolbar is looked up by a numeric view id inside the tour detail's view.
        val toolbar = shown()!!.requireView().findViewById<ComposeView>(2131363278)
        // The action's label appears only once the toolbar's Compose content has composed.
        idleUntil { "Weather at the start" in MainTabs.texts(toolbar) }
        MainTabs.tap(toolbar, "Weather at the start")
        idleUntil { (shown() as? WeatherDetailFragment)?.view != null }
        val view = shown()!!.requireView() as ComposeView
        // "Snow showers" belongs to the last forecast day, so once it shows, every row the
        // assertions read has loaded.
        idleUntil { "Snow showers" in MainTabs.texts(view) }

        val texts = MainTabs.texts(view)
        // The first nine texts form the header.
        assertEquals(listOf("Close", "Innsbruck", "880 m", "Partly cloudy", "6°", "4°", "Best day for a summit",
            "Clear skies from morning to evening", "°C"), texts.take(9))
        // Dates count from today in UTC, so the expected labels follow the day the test runs; day
        // 0 is today and day 2 is the day after tomorrow.
        val today = LocalDate.now(ZoneOffset.UTC)
        val date = { days: Long -> Booleans().formatDate(today.plusDays(days), true) }
        // drop(9).chunked(6) turns the remaining texts into rows. For example, 27 texts give three
        // rows of six. Any extra text would add another list and fail the comparison.
        assertEquals(listOf(
            listOf(date(0), "Sunny", "7°", "-3°", "0.0 mm", "8h"),
            listOf(date(1), "Cloudy", "4°", "-1°", "1.2 mm", "2h"),
            listOf(date(2), "Snow showers", "0°", "-5°", "8.5 mm", "1h"),
        ), texts.drop(9).chunked(6))
    }
}
