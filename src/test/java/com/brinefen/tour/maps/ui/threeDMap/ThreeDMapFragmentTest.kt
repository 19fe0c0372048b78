/*
 * Each test starts MainActivity on a tour deep link and waits until the detail knows its tour. It
 * then cycles pause and resume and calls the 3D button's callback directly instead of clicking.
 * Setup points both backend.url and maps.url at one BackendServer, completes onboarding and gives
 * the active network internet capability; teardown clears both properties and both DataStore
 * stores. The first test checks the WebView's loaded URL; the second sets one free use and checks
 * that a second press reaches the purchase destination.
 */
package com.brinefen.tour.maps.ui.threeDMap

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import dagger.hilt.android.EntryPointAccessors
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AuthenticationRepositoryImpl
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.RemoteSettingsStandIn
import unnamed.StartupDependencies
import unnamed.freeUseCountersStore
import unnamed.userSettingsStore

// The tour detail's 3D button opens the tour's 3D view, a WebView on the maps host's presentation of the tour
// (maps.url points at the backend stand-in). An unpaid user's free 3D view is spent by opening it.
@RunWith(RobolectricTestRunner::class)
class ThreeDMapFragmentTest {
    /**
     * Created per test instance; its URL is published in pointAtBackend rather than here.
     */
    private val backend = BackendServer()
    private val app = RuntimeEnvironment.getApplication()
    private val dependencies = EntryPointAccessors.fromApplication(app, StartupDependencies::class.java)
    /**
     * Set by pressTheThreeDButtonOfTheRidgeLoop; host and current() can't be used before that.
     */
    private lateinit var activity: MainActivity

    @Before
    fun pointAtBackend() {
        System.setProperty("backend.url", backend.baseUrl)
        System.setProperty("maps.url", backend.baseUrl)
        MainTabs.resetCompose()
        // If onboarding completion never finishes, withTimeout fails the setup after five seconds
        // instead of hanging.
        runBlocking { withTimeout(5000) { dependencies.onboardingStore().setCompleted().join() } }
        // The device's network has internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // The internet capability is attached to the active network reported by the shadowed
        // ConnectivityManager.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        System.clearProperty("maps.url")
        backend.close()
        // Clearing the free-use counters and user settings keeps a view spent here from reaching a
        // later test.
        runBlocking { withTimeout(5000) { app.freeUseCountersStore.edit { it.clear() }; app.userSettingsStore.edit { it.clear() } } }
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
    private fun current() = host.childFragmentManager.primaryNavigationFragment

    /**
     * Depth-first search for the first WebView; a null view yields null.
     */
    private fun webView(view: View?): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** Starts the app on the tour's link and presses the detail's 3D button. */
    private fun pressTheThreeDButtonOfTheRidgeLoop() {
        // The tour id 101 in the link reappears in the 3D URL that the first test expects.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/deeplink/101,tour"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        activity = controller.get()
        idleUntil { (current() as? TourDetailFragment)?.viewModel?.getTourId() != null }
        // The 3D button gets its action as the detail resumes with its tour.
        controller.pause().resume()
        // Runs the main-looper work posted by the resume before the callback is read.
        shadowOf(Looper.getMainLooper()).idle()
        (current() as TourDetailFragment).threeDTourButtonStateHolder.callback!!.invoke()
    }

    @Test
    fun theThreeDButtonOpensTheToursThreeDPresentation() {
        // getOrThrow fails the test if registration fails, so the 3D view is opened with an
        // account registered.
        runBlocking { AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }
        pressTheThreeDButtonOfTheRidgeLoop()
        idleUntil { webView((current() as? ThreeDMapFragment)?.view) != null }
        assertEquals(R.id.three_d_map, activity.navController.currentDestination?.id)
        // The expected URL is the backend base followed by the tour's 3D presentation path.
        assertEquals(backend.baseUrl + "presentation/tours/101/3d", shadowOf(webView(current()!!.view)).lastLoadedUrl)
    }

    @Test
    fun aSignedOutUsersFreeViewIsSpentByOpeningTheThreeDView() {
        (dependencies.paywallSettings() as RemoteSettingsStandIn).freeUses.value = mapOf("teaser_3d_maps_count" to 1)
        pressTheThreeDButtonOfTheRidgeLoop()
        idleUntil { webView((current() as? ThreeDMapFragment)?.view) != null }

        // Back on the detail, no free view is left: the button opens the purchase.
        activity.navController.popBackStack()
        // Waits for the detail to resume again, which is when its button's action is set anew.
        idleUntil { (current() as? TourDetailFragment)?.isResumed == true }
        (current() as TourDetailFragment).threeDTourButtonStateHolder.callback!!.invoke()
        // This is the same destination id the picker test waits for on its unpaid path.
        idleUntil { activity.navController.currentDestination?.id == 2131362771 }
        assertEquals(2131362771, activity.navController.currentDestination?.id)
    }
}
