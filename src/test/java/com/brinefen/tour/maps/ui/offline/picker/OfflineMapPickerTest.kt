/*
 * pickArea puts the picker over the main screen's content, frames a point with the camera,
 * confirms, and names the area in the dialog. The two tests then check what followed for a paid
 * and for an unpaid user. The paid path is checked in three places: the database, where a
 * RegionContent row of kind 'tiles' is not yet complete and its Region bounds enclose the camera
 * centre; WorkManager's unique work; and the areas sheet. The unpaid path is checked through the
 * navigation destination and its tracking arguments, with no Region written.
 */
package com.brinefen.tour.maps.ui.offline.picker

import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase
import androidx.work.WorkManager
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.maps.ui.offline.OfflineAreasFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapView
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.AppGraph
import unnamed.BillingStore
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.MapStyleRepository

// The offline map picker: nothing running opens it, so the test shows it over MainActivity's content.
// A paid user's framed area, named, is queued for download (its map style, its bounds, the download work) and the
// offline areas sheet lists it as downloading; an unpaid user gets the purchase of offline maps instead.
@RunWith(RobolectricTestRunner::class)
class OfflineMapPickerTest {
    /**
     * Started at construction, so backend.url is set before the app reads it.
     */
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
    private val graph get() = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph

    @Before
    fun compose() = MainTabs.resetCompose()

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private val db get() = (graph.offlineTilesDatabaseProvider.get() as RoomDatabase).openHelper.writableDatabase

    /** The picker over the main screen: an area framed over the Karwendel, named and created. */
    private fun pickArea(paid: Boolean): MainActivity {
        (graph.billingDelegateProvider.get() as BillingStore).isPaid.value = paid
        val main = MainTabs.open(2131363091)
        // The picker is shown only after the user's map styles are loaded; the stored content key
        // is later expected to be a style id.
        idleUntil { (graph.mapStyleRepositoryProvider.get() as MapStyleRepository).getUserFlow().value.isNotEmpty() }
        val picker = OfflineMapPickerFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, picker).commitNow()
        // A non-null projection is taken as the sign that the picker's map is ready for the camera
        // move.
        idleUntil { picker.projection != null }
        // The centre 47.4, 11.4 is the point that the paid test later requires to lie strictly
        // inside the stored bounds.
        MainTabs.views(picker.requireView()).filterIsInstance<MapView>().first().getMapAsync { map ->
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(47.4, 11.4), 10.0))
        }
        picker.requireView().findViewById<Button>(R.id.confirm_button).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The name is typed into the dialog's first EditText before the positive button is
        // pressed.
        MainTabs.views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText("Karwendel")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return main
    }

    @Test
    fun aPickedAreaIsQueuedAndListedInTheAreasSheet() {
        val main = pickArea(paid = true)
        // Polls until exactly one RegionContent row exists before reading it.
        idleUntil { db.query("SELECT COUNT(*) FROM RegionContent").use { it.moveToFirst(); it.getInt(0) } == 1 }
        // In SQLite each comparison yields 1 or 0, which getString reads back as '1' when the
        // comparison holds.
        db.query("SELECT r.name, r.lat_north > 47.4, r.lat_south < 47.4, r.long_east > 11.4, r.long_west < 11.4, c.key FROM Region r JOIN RegionContent c ON c.region_id = r.id WHERE c.kind = 'tiles' AND c.is_complete = 0").use {
            it.moveToFirst()
            assertEquals(listOf("Karwendel", "1", "1", "1", "1", "brinefenOSM"), (0..5).map { i -> it.getString(i) })
        }
        // The download was enqueued as unique work under that name.
        assertTrue(WorkManager.getInstance(main).getWorkInfosForUniqueWork("MapTileDownloadWorker").get().isNotEmpty())

        main.findViewById<android.view.View>(R.id.offline_areas_info).performClick()
        // Takes the first NavHostFragment of the main screen; the sheet is its primary navigation
        // fragment.
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val sheet = { host.childFragmentManager.primaryNavigationFragment }
        idleUntil { sheet() is OfflineAreasFragment && "Karwendel" in MainTabs.texts(sheet()!!.requireView() as ComposeView) }
        val texts = MainTabs.texts(sheet()!!.requireView() as ComposeView)
        // The new area's name is followed directly by its downloading state.
        assertEquals(listOf("Karwendel", "Downloading"), texts.dropWhile { it != "Karwendel" }.take(2))
    }

    @Test
    fun anUnpaidUserGetsThePurchase() {
        val main = pickArea(paid = false)
        idleUntil { main.navController.currentBackStackEntry?.destination?.id == 2131362771 }
        // getParcelable(String) is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals(PurchaseTrackingOptions("offline_maps", "offline_map_picker"),
            main.navController.currentBackStackEntry!!.arguments!!.getParcelable<PurchaseTrackingOptions>("trackingOptions"))
        // An unpaid pick writes no Region row at all.
        assertEquals(0, db.query("SELECT COUNT(*) FROM Region").use { it.moveToFirst(); it.getInt(0) })
    }
}
