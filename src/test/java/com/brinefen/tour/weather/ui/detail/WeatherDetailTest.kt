package com.brinefen.tour.weather.ui.detail

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.parcelable.LocationCoordinate3DParcelable
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.Booleans
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// Issue 80: the weather detail of a place (nothing running opens it yet: launched with its location argument in the
// main screen's nav host, as a caller would) shows the backend's forecast for the place's height.
@RunWith(RobolectricTestRunner::class)
class WeatherDetailTest {
    private val backend = BackendServer()

    @Before
    fun start() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        backend.close()
    }

    @Test
    fun thePlacesForecastShowsItsDays() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Above Innsbruck (the seed's place at 574 m): 600 m higher, 3.9 °C colder.
        val fragment = WeatherDetailFragment().apply { arguments = bundleOf("location" to LocationCoordinate3DParcelable(47.27, 11.40, 1174.0)) }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        navHost.childFragmentManager.beginTransaction().add(R.id.nav_host_container, fragment).commitNow()
        val view = fragment.requireView() as ComposeView
        idleUntil { "Snow showers" in MainTabs.texts(view) }

        val texts = MainTabs.texts(view)
        assertEquals(listOf("Close", "Innsbruck", "1,174 m", "Partly cloudy", "4°", "2°", "Best day for a summit",
            "Clear skies from morning to evening", "°C"), texts.take(9))
        val today = LocalDate.now(ZoneOffset.UTC)
        val date = { days: Long -> Booleans().formatDate(today.plusDays(days), true) }
        assertEquals(listOf(
            listOf(date(0), "Sunny", "5°", "-5°", "0.0 mm", "8h"),
            listOf(date(1), "Cloudy", "2°", "-3°", "1.2 mm", "2h"),
            listOf(date(2), "Snow showers", "-2°", "-7°", "8.5 mm", "1h"),
        ), texts.drop(9).chunked(6))
    }
}
