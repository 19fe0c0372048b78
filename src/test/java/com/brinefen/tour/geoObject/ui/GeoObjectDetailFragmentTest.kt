package com.brinefen.tour.geoObject.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosFragment
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapView
import unnamed.MapLibreMapController
import unnamed.MainNavigationHandler
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.OwnSeed
import unnamed.MeasurementSystem
import unnamed.StartupDependencies
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

// From the start: a long press on the tracking tab's map and a map link (DeepLinkResolver's "/map" with a point)
// open the geo object detail, which names the point through the backend's geo point lookup and loads the object's
// detail by its id: a peak of the test's own, with photos on the backend, which its photos screen shows.
@RunWith(RobolectricTestRunner::class)
class GeoObjectDetailFragmentTest {
    private val seedDir: File = Files.createTempDirectory("geoobj").toFile()
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        MainTabs.resetCompose()
        // The settings store is one for the process: units another test chose are set back to metric.
        val settings = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), StartupDependencies::class.java).userSettingsRepository()
        settings.setMeasurementSystem(MeasurementSystem.Metric)
        idleUntil { runBlocking { settings.measurementSystem.first() } == MeasurementSystem.Metric }
        backend = OwnSeed.backend(seedDir) { seed ->
            val place = seed.getValue("places").jsonArray.first().jsonObject
            val peak = JsonObject(place + mapOf(
                "id" to JsonPrimitive(2901), "name" to JsonPrimitive("Testkogel"), "type" to JsonPrimitive("peak"),
                "elevation" to JsonPrimitive(2874.0), "lat" to JsonPrimitive(47.5), "lng" to JsonPrimitive(12.5),
                "photos" to Json.parseToJsonElement("""[{"id": 9201, "title": "North face"}, {"id": 9202, "title": "Summit cross"}]"""),
            ))
            JsonObject(seed + ("places" to JsonArray(seed.getValue("places").jsonArray + peak)))
        }
        System.setProperty("backend.url", backend.baseUrl)
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
        seedDir.deleteRecursively()
    }

    @Test
    fun aMapLinkOpensTheGeoObjectWithItsNameAndHeight() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { !MainNavigationHandler(activity).shouldKeepOnScreen() }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/map?lat=47.51&lng=12.49")))
        assertThePeaksDetailOpens(activity)
    }

    /** The geo object detail opens and shows the test's peak with its height. */
    private fun assertThePeaksDetailOpens(activity: MainActivity) {
        idleUntil { activity.navController.currentBackStackEntry?.destination?.id == 2131362789 }
        val detail = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val screen = detail.requireView().findViewById<ComposeView>(R.id.compose_view)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "Testkogel" in MainTabs.texts(screen) }
        assertEquals(listOf("Testkogel", "Peak, 2,874 m"), MainTabs.texts(screen).take(2))
    }

    // From the tracking tab's map (the start page): a long press where the peak stands opens its detail (no
    // labelled map feature there: the pressed point, named through the backend's geo point lookup).
    @Test
    fun aLongPressOnTheTrackingMapOpensTheGeoObjectThere() {
        val activity = MainTabs.open(2131363286)
        idleUntil { activity.mapControllerFlow.value != null }
        val map = (activity.mapControllerFlow.value as MapLibreMapController).map
        val peak = LatLng(47.51, 12.49)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(peak, 12.0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val point = map.projection.toScreenLocation(peak)
        val mapView = MainTabs.views(activity.window.decorView).filterIsInstance<MapView>().single()
        val time = SystemClock.uptimeMillis()
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        mapView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, point.x, point.y, 0))
        assertThePeaksDetailOpens(activity)
    }

    // The geo object's photos screen, opened by its destination (the detail opens no photos): the backend's photos of the
    // object, through the tour repository.
    @Test
    fun aGeoObjectsPhotosScreenShowsItsPhotosFromTheBackend() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { !MainNavigationHandler(activity).shouldKeepOnScreen() }
        activity.navController.navigate(R.id.geo_object_photos, bundleOf("id" to "2901", "index" to 0))
        fun photos() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
            as? GeoObjectPhotosFragment
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); photos()?.view?.let { MainTabs.texts(it as ComposeView).isNotEmpty() } == true }
        assertEquals(listOf("North face", "Summit cross"), MainTabs.texts(photos()!!.requireView() as ComposeView))
    }
}
