package com.brinefen.tour.settings.ui.util.measureDistance

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import com.brinefen.tour.R
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LatLng2
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.MapCameraController

// The distance measuring, opened at its destination in the app's own graph (no row of the main code opens it):
// two taps on the map are the start and the finish (a third changes nothing), and the sheet shows their distance
// and bearing. The map renderer is a host's part: the map the activity publishes here only keeps the click listeners
// the sheet adds.
@RunWith(RobolectricTestRunner::class)
class UtilMeasureDistanceBottomSheetFragmentTest {
    @Test
    fun twoMapTapsShowTheirDistance() {
        MainTabs.resetCompose()
        val taps = ArrayList<MapCameraController.CameraMoveCallback>()
        val activity = MainTabs.open(2131362089)
        activity.mapControllerFlow.value = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MapCameraController::class.java)) { _, method, args ->
            if (method.name == "addCameraMoveCallback") taps += args[0] as MapCameraController.CameraMoveCallback
            null
        } as MapCameraController
        activity.navController.navigate(R.id.util_measure_distance)
        val host = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
        val sheet = { host.childFragmentManager.primaryNavigationFragment as? UtilMeasureDistanceBottomSheetFragment }
        val texts = { (sheet()?.view as? ComposeView)?.let { MainTabs.texts(it) }.orEmpty() }
        idleUntil { taps.isNotEmpty() && "Tap the map to set the start" in texts() }

        // 0.1° north along a meridian: 11.12 km on the 6,371 km sphere, bearing 0°.
        runBlocking { taps.single().handle(LatLng2(47.0, 11.0)) }
        runBlocking { taps.single().handle(LatLng2(47.1, 11.0)) }
        idleUntil { texts().any { it.startsWith("Distance") } }
        assertTrue(texts().toString(), "Distance: 11.1 km · Bearing: 0°" in texts())
        assertEquals(listOf("startPositionMarker", "finishPositionMarker", "lineId"), sheet()!!.mapContent.map { it.id })
        // Once both points are set, a further tap changes neither.
        runBlocking { taps.single().handle(LatLng2(48.0, 12.0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(texts().toString(), "Distance: 11.1 km · Bearing: 0°" in texts())
    }
}
