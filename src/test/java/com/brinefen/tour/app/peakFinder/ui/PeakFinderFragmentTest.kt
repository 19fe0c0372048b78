package com.brinefen.tour.app.peakFinder.ui

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.MainNavigationHandler
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The peak finder: for a paying user (the billing stand-in set paid by the test) a peak-finder link handed
// to the running MainActivity opens the peak finder, which lists the backend's peaks in view from the device's last
// position: facing north (the heading stand-in) 15 km south of the Wetterhorn, the Eiger (north-west, 44° off) is
// outside the camera's 60° field of view.
@RunWith(RobolectricTestRunner::class)
class PeakFinderFragmentTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    @Test
    fun aPayingUserSeesThePeaksInView() {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        ((app.generatedComponent() as AppGraph).billingDelegateProvider.get() as BillingStore).isPaid.value = true
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val position = Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.5; longitude = 8.1148; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, position)
        MainTabs.resetCompose()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idleUntil { !MainNavigationHandler(activity).shouldKeepOnScreen() }

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/deeplink/entrypoint/peakfinder")))
        idleUntil { activity.navController.currentDestination?.id == R.id.fragment_peakfinder }
        val view = (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<PeakFinderFragment>().single().requireView() as ComposeView
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); MainTabs.texts(view).isNotEmpty() }

        assertEquals(listOf("Wetterhorn"), MainTabs.texts(view))
    }
}
