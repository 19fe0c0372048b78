package com.brinefen.tour.settings.ui.util.inclinometer

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import com.brinefen.tour.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The inclinometer, opened at its destination in the app's own graph (no row of the main code opens it): the
// accelerometer's values show as the device's angle to the horizontal; with the camera allowed, its switch turns it on.
@RunWith(RobolectricTestRunner::class)
class InclinometerFragmentFragmentTest {
    @Test
    fun showsTheAngleOfTheSensorsValues() {
        MainTabs.resetCompose()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)

        val activity = MainTabs.open(2131362089)
        activity.navController.navigate(R.id.util_inclinometer)
        val host = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
        val screen = { (host.childFragmentManager.primaryNavigationFragment as? InclinometerFragmentFragment)?.view as? ComposeView }
        idleUntil { screen()?.let { MainTabs.texts(it) }.orEmpty().isNotEmpty() && sensors.listeners.isNotEmpty() }
        // Tilted by 30 degrees: gravity's share in the screen's plane is g sin 30, across it g cos 30.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
            .setValues(floatArrayOf(0f, 4.905f, 8.496f)).setTimestamp(1).build())
        idleUntil { "30°" in MainTabs.texts(screen()!!) }
        assertTrue(MainTabs.texts(screen()!!).toString(), "30°" in MainTabs.texts(screen()!!))

        MainTabs.tap(screen()!!, "Camera on")
        idleUntil { "Camera off" in MainTabs.texts(screen()!!) }
        assertTrue(MainTabs.texts(screen()!!).toString(), "Camera off" in MainTabs.texts(screen()!!))
    }
}
