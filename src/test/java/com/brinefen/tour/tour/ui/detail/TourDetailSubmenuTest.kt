/*
 * Robolectric tests that drive MainActivity to a tour's detail, open its toolbar menu, click one
 * row and then check the screen, the tour detail store, the offline tiles database or the backend.
 * Each test first reaches a detail, either through openOwnTour, which saves a planner route and
 * opens it from my tours, or through openRidgeLoop, which launches the activity with a view
 * intent; openMenu only works after one of them has set activity. Rows are read straight from the
 * sheet's RecyclerViews by rows. Every step that waits on asynchronous work polls with settle or
 * MainTabs.idleUntil instead of asserting at once.
 */
package com.brinefen.tour.tour.ui.detail

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.routing.ui.CreateRoutingFragment
import com.brinefen.tour.routing.ui.EditRoutingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import androidx.room.RoomDatabase
import unnamed.BillingStore
import unnamed.MapStyleRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import unnamed.AppGraph
import unnamed.LatLng2
import unnamed.MainTabs
import unnamed.StartupDependencies
import unnamed.SyncRepository2
import unnamed.TourDetailSubmenuSheet
import unnamed.TourExtras
import unnamed.trackSource
import unnamed.openSubmenu
import unnamed.CategoryTypesFragment
import unnamed.FilterMenuDialogFragment
import unnamed.TourDetailEntity
import unnamed.TypePickerFragment

// The tour detail's menu (TourDetailSubmenuSheet) from its toolbar. An own tour's menu offers the edit
// entries: its route opens in the route editor, and its new title shows in the detail and waits in the tour detail
// table for its upload, as does its type picked in the filter menu; another tour's menu offers the report,
// whose reason reaches the backend, shares the tour's track as GPX and follows the tour on the tracking tab.
@RunWith(RobolectricTestRunner::class)
class TourDetailSubmenuTest {
    /**
     * JUnit builds a new instance for each test method, so each test has its own server, which
     * stopBackend closes.
     */
    private val backend = BackendServer()
    /**
     * Set only by openOwnTour and openRidgeLoop; currentScreen and the other helpers throw
     * UninitializedPropertyAccessException until one of them has run.
     */
    lateinit var activity: MainActivity

    @Before
    fun pointAtBackend() {
        // Set before any test builds its activity and cleared after it, so each test points at its
        // own server.
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    /**
     * The !! fails if the activity has no nav host container; the result is null while no screen
     * is primary, and settle's failure message prints it.
     */
    fun currentScreen(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment

    private fun detail() = currentScreen() as? TourDetailFragment

    /**
     * Each of up to 200 rounds advances the paused main looper by 50 ms, checks the condition,
     * then sleeps 10 ms of real time so background threads can progress: about 10 s of looper time
     * and 2 s of sleep before the AssertionError. The condition is first checked after an idle, so
     * even one that is already true costs a round.
     */
    fun settle(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached on ${currentScreen()}")
    }

    /** The detail's toolbar opens its menu. */
    private fun openMenu(): TourDetailSubmenuSheet {
        MainTabs.tap(detail()!!.requireView().findViewById<ComposeView>(2131363278), "Menu")
        // The sheet is added to the detail's child fragments asynchronously, so the wait lasts
        // until it also has a view; single() below fails if two sheets are open at once.
        settle { detail()!!.childFragmentManager.fragments.any { it is TourDetailSubmenuSheet && it.view != null } }
        return detail()!!.childFragmentManager.fragments.filterIsInstance<TourDetailSubmenuSheet>().single()
    }

    /** The menu's rows in [list] (top_items, edit_items; none where it is hidden). */
    private fun rows(sheet: TourDetailSubmenuSheet, list: Int): List<TextView> {
        val view = sheet.requireView().findViewById<RecyclerView>(list)
        // A hidden list reads as no rows, which anotherToursReportReachesTheBackend relies on for
        // edit_items.
        if (view.visibility != View.VISIBLE) return emptyList()
        // An exact 1080 px width and an unspecified height let the list lay out every row instead
        // of only those fitting a viewport, so childCount covers all items; any row that is not a
        // TextView throws ClassCastException.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
        return (0 until view.childCount).map { view.getChildAt(it) as TextView }
    }

    fun header() = MainTabs.texts(detail()!!.requireView().findViewById(2131362976))

    /** A route saved in the planner, opened from my tours; its id. */
    fun openOwnTour(): Long {
        // setup() takes the activity through create, start, resume and visible before the tab is
        // selected.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = 2131362080
        settle { currentScreen() is CreateRoutingFragment }
        val planner = currentScreen() as CreateRoutingFragment
        planner.viewModel.addWaypointAt(LatLng2(47.26, 11.39))
        planner.viewModel.addWaypointAt(LatLng2(47.30, 11.39))
        // The route between the two waypoints is computed asynchronously; saving before it exists
        // would have nothing to save.
        settle { planner.viewModel.state.value.route.route != null }
        planner.viewModel.onSaveTourClicked()
        // The saved toast marks the end of the save, and only then is selectedTour read.
        settle { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.routing_saved) }
        val tourId = planner.viewModel.selectedTour.value!!.tourId

        // My tours lists it; its row opens the detail.
        tabs.selectedItemId = 2131362089
        settle { activity.findViewById<View>(2131362726) != null }
        activity.findViewById<View>(2131362726).performClick()
        // Exactly one row is expected, the tour just saved.
        settle { activity.findViewById<RecyclerView>(2131362961)?.childCount == 1 }
        activity.findViewById<RecyclerView>(2131362961).getChildAt(0).performClick()
        // Both the view and the loaded tour are needed, since openMenu and header read them.
        settle { detail()?.view != null && detail()!!.viewModel.tourFlow.value != null }
        return tourId
    }

    fun storedTour(tourId: Long): TourDetailEntity {
        val store = ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph).createTourDetailsStore() as SyncRepository2
        // withTimeout fails the test with TimeoutCancellationException if the fetch hangs for 5 s;
        // the !! fails if the store has no row for the id.
        return runBlocking { withTimeout(5000) { store.fetchTrack(tourId) } }!!.tour
    }

    @Test
    fun anOwnToursMenuChangesItsTitle() {
        val tourId = openOwnTour()
        val sheet = openMenu()
        val top = rows(sheet, R.id.top_items).map { it.text.toString() }
        // Exact order matters: the list also proves that the report entry is absent from an own
        // tour's menu.
        assertEquals(listOf("Make map available offline", "Navigate tour", "Navigate to start", "Open GPX", "Share GPX"), top)
        rows(sheet, R.id.edit_items).single { it.text == "Change title" }.performClick()
        settle { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // findEditText searches the dialog's view tree, since the field has no id used here.
        findEditText(dialog.window!!.decorView)!!.setText("Evening ridge")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        settle { "Evening ridge" in header() }
        // the store writes on its own dispatcher, after the header shows the new title
        settle { storedTour(tourId).titleRaw == "Evening ridge" }
        val row = storedTour(tourId)
        // The changed row is marked CREATE_OR_UPDATE, which is how it waits for its upload.
        assertEquals(TourExtras.CREATE_OR_UPDATE, row.tourSyncStat)
    }

    @Test
    fun anOwnToursEditRouteOpensItsRoutingInTheEditor() {
        val tourId = openOwnTour()
        rows(openMenu(), R.id.edit_items).single { it.text == "Edit route" }.performClick()
        settle { currentScreen() is EditRoutingFragment }
        val editor = currentScreen() as EditRoutingFragment
        settle { editor.viewModel.state.value.waypoints.size == 2 }
        assertEquals(listOf(LatLng2(47.26, 11.39), LatLng2(47.30, 11.39)), editor.viewModel.state.value.waypoints.map { it.location })
        assertEquals(tourId, editor.viewModel.selectedTour.value!!.tourId)
    }

    /** The rows of a picker page (its list) of the filter menu. */
    private fun pickerRows(page: Fragment): List<TextView> = MainTabs.listRows(page.requireView() as RecyclerView)

    private fun menu() = detail()!!.childFragmentManager.fragments.filterIsInstance<FilterMenuDialogFragment>().singleOrNull()

    @Test
    fun anOwnToursTypeIsPickedInTheFilterMenu() {
        val tourId = openOwnTour()
        // Checked before the change so that reading 2 afterwards proves the picker wrote it.
        assertNotEquals(2L, storedTour(tourId).tourTypeId)
        rows(openMenu(), R.id.edit_items).single { it.text == "Change type" }.performClick()
        // The safe calls yield null while the filter menu or its pages are missing, hence the
        // comparison with true; the picker also has to show rows.
        settle { menu()?.childFragmentManager?.fragments?.any { it is TypePickerFragment && it.view != null && pickerRows(it).isNotEmpty() } == true }
        val types = menu()!!.childFragmentManager.fragments.single { it is TypePickerFragment }
        assertEquals(listOf("All types", "Hiking", "Cycling"), pickerRows(types).map { it.text.toString() })
        pickerRows(types).single { it.text == "Cycling" }.performClick()
        settle { menu()!!.childFragmentManager.fragments.any { it is CategoryTypesFragment && it.view != null } }
        val category = menu()!!.childFragmentManager.fragments.single { it is CategoryTypesFragment }
        assertEquals(listOf("All of Cycling", "Bike tour"), pickerRows(category).map { it.text.toString() })
        pickerRows(category).single { it.text == "Bike tour" }.performClick()

        // menu() returning null means the filter menu has closed after the pick.
        settle { menu() == null && storedTour(tourId).tourTypeId == 2L }
        assertEquals(TourExtras.CREATE_OR_UPDATE, storedTour(tourId).tourSyncStat)
    }

    /**
     * Depth first: the first EditText in child order wins, and null comes back if the tree has
     * none.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    /** The backend's tour "Ridge loop above the valley", opened from its link. */
    private fun openRidgeLoop() {
        val app = RuntimeEnvironment.getApplication()
        // Onboarding is marked completed before the activity is built; join makes sure the write
        // has finished, and withTimeout caps the wait at 5 s.
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/touren/ridge-loop"))
        activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // All three conditions must hold: the detail's view, a tour id from the link, and the
        // backend's title in the header.
        settle { detail()?.view != null && detail()!!.viewModel.getTourId() != null && "Ridge loop above the valley" in header() }
    }

    @Test
    fun theMenusNavigateTourFollowsTheTourOnTheTrackingTab() {
        openRidgeLoop()
        // The track has to be loaded before the navigate entry can follow it.
        settle { detail()!!.viewModel.trackSource.track.value != null }
        rows(openMenu(), R.id.top_items).single { it.text == "Navigate tour" }.performClick()
        settle { activity.navController.currentDestination?.id == 2131363286 }
        settle { "Ridge loop above the valley" in MainTabs.texts(activity.findViewById(2131362964)) }
        // Comparing with a one-element list also proves that the view shows the title once and no
        // other text.
        assertEquals(listOf("Ridge loop above the valley"), MainTabs.texts(activity.findViewById(2131362964)))
    }

    @Test
    fun anotherToursReportReachesTheBackend() {
        openRidgeLoop()
        val tourId = detail()!!.viewModel.getTourId()!!

        val sheet = openMenu()
        // For another user's tour the edit list is hidden, so rows returns nothing.
        assertEquals(emptyList<TextView>(), rows(sheet, R.id.edit_items))
        rows(sheet, R.id.top_items).single { it.text == "Report tour" }.performClick()
        val content = detail()!!.requireView().findViewById<ComposeView>(2131362883)
        // The report content is shown inside the detail's own ComposeView, not in a dialog.
        settle { "Report a problem with Ridge loop above the valley" in MainTabs.texts(content) }
        MainTabs.tap(content, "Wrong information")
        // Both the kept request and the thank-you toast are awaited, so neither is asserted before
        // the other arrives.
        settle { backend.tourReportsKept.isNotEmpty() && ShadowToast.getTextOfLatestToast() == "Thank you for your report" }
        val report = backend.tourReportsKept.single()
        assertEquals(tourId, report.getValue("tourId").jsonPrimitive.long)
        // The reason travels as a number, not as the tapped label.
        assertEquals(6L, report.getValue("reason").jsonPrimitive.long)
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the reason options are no longer shown.
        assertEquals(false, "Wrong information" in MainTabs.texts(content))
    }

    @Test
    fun aToursShareGpxSharesItsTrack() {
        MainTabs.forgetFileProviderRoots()
        val app = RuntimeEnvironment.getApplication()
        openRidgeLoop()

        // The menu's "Share GPX": a send chooser over the GPX file of the tour's track (the backend's 13 points).
        rows(openMenu(), R.id.top_items).single { it.text == "Share GPX" }.performClick()
        // The file is written on the IO dispatcher: up to 10 s of real time.
        MainTabs.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent that peekNextStartedActivity only looked at.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Ridge loop above the valley GPX", chooser.getStringExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/gpx+xml", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file name is the title with each space turned into an underscore and .gpx added:
        // "Ridge loop above the valley" gives "Ridge_loop_above_the_valley.gpx".
        assertEquals("Ridge_loop_above_the_valley.gpx", uri.lastPathSegment)
        val gpx = app.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }
        // Each match gives one lat/lon pair in document order, so first() is the track's first
        // point.
        val points = Regex("<trkpt lat=\"([0-9.]+)\" lon=\"([0-9.]+)\"").findAll(gpx).map { it.groupValues[1].toDouble() to it.groupValues[2].toDouble() }.toList()
        assertEquals(13, points.size)
        assertEquals(47.2692 to 11.4041, points.first())
    }

    @Test
    fun aShareGpxCutOffByClosingTheMenuShowsNoErrorInTheNextMenu() {
        MainTabs.forgetFileProviderRoots()
        openRidgeLoop()

        // The menu is closed while its "Share GPX" writes the file, and opened again: the export stops quietly.
        val first = openMenu()
        rows(first, R.id.top_items).single { it.text == "Share GPX" }.performClick()
        // dismissNow removes the sheet at once, while the file is still being written; openSubmenu
        // then opens a fresh sheet.
        first.dismissNow()
        detail()!!.openSubmenu()
        MainTabs.idleUntil { ShadowToast.getLatestToast() != null }
        // The latest toast must carry no text, so a toast with an error message would fail here.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // Exactly one sheet with a view: the reopened one.
        assertEquals(1, detail()!!.childFragmentManager.fragments.count { it is TourDetailSubmenuSheet && it.view != null })
    }

    /**
     * Read again on each access, always through the current application's component.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph

    @Test
    fun anUnpaidUsersOfflineMapOfferOpensThePurchase() {
        openRidgeLoop()
        // first() together with the text check pins the offline entry to the top of the list.
        rows(openMenu(), R.id.top_items).first().also { assertEquals("Make map available offline", it.text) }.performClick()
        settle { activity.navController.currentDestination?.id == 2131362771 }
        // getParcelable(String) is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals(
            PurchaseTrackingOptions("offline_maps", "tour_details", "menu"),
            activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<PurchaseTrackingOptions>("trackingOptions"),
        )
    }

    @Test
    fun aPayingUsersOfflineMapOfferQueuesTheToursAreaAndLeavesTheMenu() {
        (graph.billingDelegateProvider.get() as BillingStore).isPaid.value = true
        openRidgeLoop()
        // The click waits until the user map style flow holds at least one entry.
        settle { (graph.mapStyleRepositoryProvider.get() as MapStyleRepository).getUserFlow().value.isNotEmpty() }
        rows(openMenu(), R.id.top_items).single { it.text == "Make map available offline" }.performClick()

        // The area of the tour's track (its first point 47.2692, 11.4041) is queued under the tour's title.
        val db = (graph.offlineTilesDatabaseProvider.get() as RoomDatabase).openHelper.readableDatabase
        // Exactly one RegionContent row is expected, the tour's area.
        settle { db.query("SELECT COUNT(*) FROM RegionContent").use { it.moveToFirst(); it.getInt(0) } == 1 }
        // SQLite returns each comparison as 1 or 0, read here as the strings "1" or "0"; all four
        // must be "1" for the region to enclose the first point.
        db.query("SELECT name, lat_south <= 47.2692, lat_north >= 47.2692, long_west <= 11.4041, long_east >= 11.4041 FROM Region").use {
            it.moveToFirst()
            assertEquals(listOf("Ridge loop above the valley", "1", "1", "1", "1"), (0..4).map { i -> it.getString(i) })
        }
        // The detail's tour learns of the queued area through the offline store's flow, a moment after the row; the menu closes.
        settle { detail()!!.viewModel.tourFlow.value?.isMapAvailableOffline == true && detail()!!.childFragmentManager.fragments.none { it is TourDetailSubmenuSheet } }
        // A reopened menu no longer offers the offline entry once the area is queued.
        assertEquals(false, rows(openMenu(), R.id.top_items).any { it.text == "Make map available offline" })
    }
}
