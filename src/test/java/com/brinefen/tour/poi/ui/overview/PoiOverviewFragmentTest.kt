package com.brinefen.tour.poi.ui.overview

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.room.RoomDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppGraph
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import androidx.appcompat.app.AlertDialog
import androidx.work.workDataOf
import backend.BackendServer
import com.brinefen.tour.poi.impl.worker.POIUploadWorker
import com.brinefen.tour.poi.ui.detail.photos.PoiPhotosFragment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthenticationRepositoryImpl
import unnamed.OpenPoiDetailArgs
import unnamed.PoiActionsDialog
import unnamed.navigateSafe
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import unnamed.testWorkerParameters

// The POI overview: the dashboard's POI row lists the user's stored POIs; a POI's detail opens its photos and its
// actions (edit, delete, another's report).
@RunWith(RobolectricTestRunner::class)
class PoiOverviewFragmentTest {
    @Before
    fun resetCompose() = MainTabs.resetCompose()

    /** Puts a POI into the app's POI store (TourenDatabase). */
    private fun store(id: Long, userId: String?, title: String, place: String?, deleted: Boolean = false, text: String? = null) {
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        (graph.tourenDatabaseProvider.get() as RoomDatabase).openHelper.writableDatabase.execSQL(
            "INSERT INTO POI (id, lat, lng, visibility, title, locationName, deleted, updated, userId, description) VALUES (?, 47.3, 11.4, 'Private', ?, ?, ?, 0, ?, ?)",
            arrayOf(id, title, place, if (deleted) 1 else 0, userId, text),
        )
    }

    private fun openOverview(): MainActivity {
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.options_item) != null }
        activity.findViewById<View>(R.id.options_item).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.poi_overview }
        return activity
    }

    @Test
    fun theDashboardsPoiRowListsTheUsersPois() {
        // Signed out, the POIs stored without a user are the user's; another user's and a deleted one are not listed.
        store(3, null, "Spring", "Hall")
        store(-1, null, "Bench", null)
        store(4, "someone", "Their hut", "Elsewhere")
        store(5, null, "Gone", null, deleted = true)
        val activity = openOverview()
        val list = activity.findViewById<ComposeView>(R.id.cmp)
        // The list's rows are composed in a frame: the main looper's clock runs on.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); MainTabs.texts(list).isNotEmpty() }
        // The one stored here only (a negative id) stands first.
        assertEquals(listOf("Bench", "Spring", "Hall"), MainTabs.texts(list))
    }

    @Test
    fun aTappedPoiOpensItsDetail() {
        store(7, null, "Spring", "Hall", text = "Cold water all year")
        val activity = openOverview()
        val list = activity.findViewById<ComposeView>(R.id.cmp)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); MainTabs.texts(list).isNotEmpty() }
        MainTabs.tap(list, "Spring")
        idleUntil { activity.navController.currentDestination?.id == R.id.res_2131362805 }
        assertEquals(7L, activity.navController.currentBackStackEntry?.arguments?.getLong("id"))
        val detail = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        val header = detail.findViewById<ComposeView>(R.id.rootView)
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); MainTabs.texts(header).isNotEmpty() && rows.childCount > 0 }
        assertEquals(listOf("Spring", "Private"), MainTabs.texts(header))
        val texts = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Cold water all year", "Hall", "47.30000, 11.40000"), texts)
    }

    /** Opens the POI [title]'s detail from the overview; answers its view. */
    private fun openDetail(activity: MainActivity, title: String): View {
        val list = activity.findViewById<ComposeView>(R.id.cmp)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); title in MainTabs.texts(list) }
        MainTabs.tap(list, title)
        idleUntil { activity.navController.currentDestination?.id == R.id.res_2131362805 }
        return current(activity).requireView()
    }

    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    // A signed-in user's POI from the backend (stored by the POI sync, POIUploadWorker) with its photos: the detail's
    // photos row opens them under the POI's name.
    @Test
    fun aPoisPhotosFromTheBackendOpenFromItsDetail() = withBackend { backend, userId ->
        backend.addPoi(userId, Json.parseToJsonElement("""{"lat": 47.3, "lng": 11.4, "visibility": "Private", "title": "Spring",
                "photos": [{"id": 801, "url": "http://127.0.0.1:9/basin.jpg", "title": "Basin"}, {"id": 802, "url": "http://127.0.0.1:9/pipe.jpg", "title": "Pipe"}]}""").jsonObject)
        syncPois()
        val activity = openOverview()
        val rows = openDetail(activity, "Spring").findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows.childCount == 2 }
        val photosRow = rows.getChildAt(1) as TextView
        assertEquals("2 photos", photosRow.text.toString())
        photosRow.performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.poi_photos }
        val photos = current(activity) as PoiPhotosFragment
        idleUntil { MainTabs.texts(photos.requireView() as ComposeView).size == 3 }
        assertEquals(listOf("Spring", "Basin", "Pipe"), MainTabs.texts(photos.requireView() as ComposeView))
    }

    /** The POI sync (POIUploadWorker) as the application's worker factory builds it (WorkManager, the host's part, runs it later). */
    private fun syncPois() {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        app.workManagerConfiguration.workerFactory.createWorker(app, POIUploadWorker::class.java.name, testWorkerParameters(workDataOf()))!!.startWork().get()
    }

    /** Runs [test] with the stand-in backend and a user signed in there. */
    private fun withBackend(test: (BackendServer, String) -> Unit) {
        val backend = BackendServer()
        try {
            System.setProperty("backend.url", backend.baseUrl)
            val app = RuntimeEnvironment.getApplication() as TourenApplication
            test(backend, runBlocking { AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }.id)
        } finally {
            System.clearProperty("backend.url")
            backend.close()
        }
    }

    /** Opens the actions of the POI [title]'s detail; answers the dialog's rows by their text. */
    private fun openActions(activity: MainActivity, title: String) = openDetail(activity, title).let { actions(activity) }

    private fun actions(activity: MainActivity): Map<String, View> {
        val bar = current(activity).requireView().findViewById<ComposeView>(R.id.bottom_bar_compose)
        idleUntil { "More" in MainTabs.texts(bar) }
        MainTabs.tap(bar, "More")
        val dialog = { current(activity).childFragmentManager.fragments.filterIsInstance<PoiActionsDialog>().firstOrNull()?.view }
        idleUntil { dialog()?.let { MainTabs.views(it).size > 4 } == true }
        return MainTabs.views(dialog()!!).filterIsInstance<TextView>().associateBy { it.text.toString() }
    }

    private fun storedPoi(id: Long) = (((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph)
        .tourenDatabaseProvider.get() as RoomDatabase).openHelper.readableDatabase
        .query("SELECT title, deleted, updated FROM POI WHERE id = ?", arrayOf(id)).use { c -> if (c.moveToFirst()) (0..2).map(c::getString) else null }

    // The user's own POI offers edit and delete (no report); the edit opens the add-POI sheet with the POI, whose save
    // stores the change, marked for upload.
    @Test
    fun theActionsEditThePoi() {
        store(8, null, "Spring", "Hall")
        val activity = openOverview()
        val rows = openActions(activity, "Spring")
        assertEquals(listOf("Spring", "Hall", "Edit", "Delete"), rows.keys.toList())
        rows.getValue("Edit").performClick()
        // The actions dialog is a bottom sheet too: wait for the add-POI sheet's compose content.
        val sheet = { ShadowDialog.getLatestDialog()?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { MainTabs.views(it).filterIsInstance<ComposeView>().singleOrNull() } }
        idleUntil { sheet()?.let { "Hall" in MainTabs.texts(it) } == true }
        MainTabs.enter(sheet()!!, "Title", "Warm spring")
        MainTabs.tap(sheet()!!, "Save")
        idleUntil { storedPoi(8)?.get(0) == "Warm spring" }
        assertEquals(listOf("Warm spring", "0", "1"), storedPoi(8))
    }

    /** The title of the confirmation shown; answers it with its positive button. */
    private fun confirm(): String {
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val title = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return title
    }

    // Delete asks first; confirmed, the POI is marked deleted (for upload), the detail closes and the overview leaves it
    // out; the next POI sync deletes it on the backend, then here.
    @Test
    fun theActionsDeleteThePoiOnceConfirmed() = withBackend { backend, userId ->
        fun poi(title: String) = Json.parseToJsonElement("""{"lat": 47.3, "lng": 11.4, "visibility": "Private", "title": "$title"}""").jsonObject
        val spring = backend.addPoi(userId, poi("Spring"))
        backend.addPoi(userId, poi("Bench"))
        syncPois()
        val activity = openOverview()
        openActions(activity, "Spring").getValue("Delete").performClick()
        assertEquals("Delete this place?", confirm())
        idleUntil { activity.navController.currentDestination?.id == R.id.poi_overview && storedPoi(spring)?.get(1) == "1" }
        assertEquals(listOf("Spring", "1", "1"), storedPoi(spring))
        val list = activity.findViewById<ComposeView>(R.id.cmp)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); "Spring" !in MainTabs.texts(list) }
        assertEquals(listOf("Bench"), MainTabs.texts(list))
        syncPois()
        assertEquals(listOf("Bench"), backend.poisOf(userId).values.map { it.getValue("title").jsonPrimitive.content })
        assertNull(storedPoi(spring))
    }

    // Another user's POI (opened directly: nothing running lists another's POIs) offers only the report; confirmed, the
    // report reaches the backend.
    @Test
    fun anotherUsersPoiIsReportedOnceConfirmed() = withBackend { backend, userId ->
        store(11, "someone", "Their hut", "Elsewhere")
        val activity = openOverview()
        activity.navController.navigateSafe(OpenPoiDetailArgs(11L, UsageTrackingEventPOI.Source.UNKNOWN), null)
        idleUntil { activity.navController.currentDestination?.id == R.id.res_2131362805 }
        val rows = actions(activity)
        assertEquals(listOf("Their hut", "Elsewhere", "Report"), rows.keys.toList())
        rows.getValue("Report").performClick()
        assertEquals("Report Their hut?", confirm())
        idleUntil { backend.poiReports.isNotEmpty() }
        assertEquals(listOf(userId to 11L), backend.poiReports)
    }
}
