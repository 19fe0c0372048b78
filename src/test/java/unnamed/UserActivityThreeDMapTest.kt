/*
 * Tests tap "Show 3D tour" on activity 41's submenu and check where navigation lands. The outcome
 * depends on the free-use allowance: the first test grants one free view through the paywall
 * settings, and the second sets none. fresh gives the shadowed ConnectivityManager an active
 * network with internet capability and resets Compose. clearCounters wipes the stored free-use
 * counters afterwards, so a view used in one test does not count against the next.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebView
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.MainTabs.idleUntil
import unnamed.MainTabs.views

// The activity submenu's "Show 3D tour" opens the activity's 3D view (the maps host's presentation of the
// activity) while a free 3D view is left; without one, an unpaid user gets the purchase.
@RunWith(RobolectricTestRunner::class)
class UserActivityThreeDMapTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by showThreeDTour; current() and the assertions read it afterwards.
     */
    private lateinit var activity: MainActivity

    @Before
    fun fresh() {
        MainTabs.resetCompose()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // Attaches the internet capability to the active network, so the 3D screen sees the device
        // as connected.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun clearCounters() {
        // withTimeout of 5000 ms makes a stuck DataStore edit fail instead of blocking teardown.
        runBlocking { withTimeout(5000) { app.freeUseCountersStore.edit { it.clear() } } }
    }

    /**
     * The fragment shown now: the primary navigation fragment of the NavHostFragment found by its
     * numeric id.
     */
    private fun current() = (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The stored activity 41, opened by its push; its submenu's "Show 3D tour" tapped. */
    private fun showThreeDTour() {
        // Same DAO path as the submenu tests, so the inserted row is the one the detail opens.
        val dao = ((app as TourenApplication).generatedComponent() as AppGraph).tourenDatabaseProvider.get().let { (it as TourenDatabase).userActivityDao() }
        runBlocking {
            dao.insertUserActivity(UserActivityEntity(
                41, null, null, null, null, null, null, null, "Glacier loop", null, null,
                TrackStats(8200f, 1900, 2600, 700, 700, null, null, null, null, 10800L, 9000L, 1776254400, null, null, null, null, null, null, null),
                null, 3600, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false,
            ))
        }
        val (started, submenu) = MainTabs.openActivitySubmenu(41L)
        activity = started
        // Taps the entry by its text; first throws if the submenu lacks it.
        views(submenu.requireView()).first { (it as? TextView)?.text == "Show 3D tour" }.performClick()
    }

    @Test
    fun showThreeDTourOpensTheActivitysThreeDPresentation() {
        // The entry point exposes the paywall settings, whose teaser_3d_maps_count is set to one
        // free view before the tap.
        val dependencies = EntryPointAccessors.fromApplication(app, StartupDependencies::class.java)
        (dependencies.paywallSettings() as RemoteSettingsStandIn).freeUses.value = mapOf("teaser_3d_maps_count" to 1)
        showThreeDTour()
        // Null until the current fragment is a ThreeDMapFragment whose view contains a WebView.
        val webView = { (current() as? ThreeDMapFragment)?.view?.let { views(it) }?.filterIsInstance<WebView>()?.firstOrNull() }
        idleUntil { webView() != null }
        assertEquals(R.id.three_d_map, activity.navController.currentDestination?.id)
        // The expected URL is mapsBaseUrl() followed by presentation/activities/41/3d, built from
        // the activity's id.
        assertEquals(mapsBaseUrl() + "presentation/activities/41/3d", shadowOf(webView()).lastLoadedUrl)
    }

    @Test
    fun withoutAFreeViewTheUnpaidUserGetsThePurchase() {
        showThreeDTour()
        // With no free view granted, the tap leads to this destination id instead of the 3D map.
        idleUntil { activity.navController.currentDestination?.id == 2131362771 }
        assertEquals(2131362771, activity.navController.currentDestination?.id)
    }
}
