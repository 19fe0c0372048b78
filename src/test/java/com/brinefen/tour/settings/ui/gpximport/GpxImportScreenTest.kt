/*
 * Runs GpxImportActivity under Robolectric, fed either by the picker result it asks for on
 * creation or by an ACTION_VIEW intent with a file URI, and checks what the import stores and what
 * it opens. Files are written into filesDir and handed over as file URIs; rows, which waits for
 * the track list, comes before any row's buttons are pressed. Results are read back through the
 * application's generated component cast to AppGraph: raw SQL on the Room database for activities,
 * the tour details store for tours. Settings written during a test are cleared after each one.
 */
package com.brinefen.tour.settings.ui.gpximport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.datastore.preferences.core.edit
import androidx.room.RoomDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppGraph
import unnamed.DeepLinkListener
import unnamed.DeepLinkResolver
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.OpenTourArgs
import unnamed.StartupDependencies
import unnamed.TourDetailBundle
import unnamed.TrackBackupEvent
import unnamed.userSettingsStore

// GPX import from the start: the settings tab's row opens the import, whose file picker hands it a file of two
// timed tracks; each track chosen as an activity is stored with its distance. A file another app views is imported at
// once: a track chosen as a tour is stored, and the snackbar's action opens MainActivity with the tour's id, which it
// resolves to the tour and whose detail shows it. A file that isn't GPX names itself in the error, and the import closes.
// A track without a name is stored under the name the user gives; a turned screen keeps its tracks and opens no new picker.
@RunWith(RobolectricTestRunner::class)
class GpxImportScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the component from the application again.
     */
    private val graph get() = (app as TourenApplication).generatedComponent() as AppGraph

    @After
    fun clearSettings() {
        // Bounded to five seconds, so a write that never finishes fails the test with a timeout
        // rather than hanging it.
        runBlocking { withTimeout(5000) { app.userSettingsStore.edit { it.clear() } } }
    }

    // Two tracks north along a meridian, a point a minute: 0.01 and 0.02 degrees of latitude (about 1112 m and 2224 m).
    private fun gpxFile(): Uri {
        // (0..steps) gives steps + 1 points, so Morning has 11 and Evening 21; each point is 0.001
        // degrees further north and a minute later, with steps / 10 as the hour (1 and 2), so the
        // minutes stay within 0 to 20.
        fun trk(name: String, steps: Int) = "<trk><name>$name</name><trkseg>" + (0..steps).joinToString("") {
            "<trkpt lat=\"%.3f\" lon=\"11.0\"><ele>600</ele><time>2024-05-01T0%d:%02d:00Z</time></trkpt>".format(47.0 + it * 0.001, steps / 10, it)
        } + "</trkseg></trk>"
        val file = File(app.filesDir, "walks.gpx")
        file.writeText("<gpx version=\"1.1\" creator=\"Other App\">${trk("Morning", 10)}${trk("Evening", 20)}</gpx>")
        return Uri.fromFile(file)
    }

    private fun rows(activity: Activity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(2131362960)
        // The two tracks and the track joining them.
        idleUntil { list.childCount == 3 }
        return list
    }

    /** The texts a screen shows: its compose views' and its text views'. */
    private fun shownTexts(view: View): List<String> = when (view) {
        is ComposeView -> MainTabs.texts(view)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Clicks a button inside one row's view, so each row's own import buttons are used.
     */
    private fun View.choose(button: Int) {
        findViewById<View>(button).performClick()
    }

    /**
     * Used as the sign that an import has finished: its action button appears in the activity's
     * view tree.
     */
    private fun snackbarAction(activity: Activity): View {
        idleUntil { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        return activity.findViewById(com.google.android.material.R.id.snackbar_action)
    }

    @Test
    fun tracksImportedAsActivitiesAreStoredWithTheirDistances() {
        val main = MainTabs.open(2131363091)
        idleUntil { main.findViewById<RecyclerView>(R.id.navigation_account).childCount == 1 }
        // The row starts GpxImportActivity; Robolectric only records the start, so the recorded
        // intent is replayed into a built activity.
        main.findViewById<RecyclerView>(R.id.navigation_account).getChildAt(0).performClick()
        val started = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(GpxImportActivity::class.java, started).setup().get()

        // Created without data, the activity asks for a file with ACTION_GET_CONTENT;
        // receiveResult hands it the GPX file as if the user picked it.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(gpxFile()))
        val list = rows(activity)

        list.getChildAt(0).choose(R.id.import_as_activity)
        // Waiting for the snackbar keeps the first import stored before the second begins.
        snackbarAction(activity)
        // An imported activity's id is the import's second (negated): the next one comes a second later.
        Thread.sleep(1100)
        list.getChildAt(1).choose(R.id.import_as_activity)
        val db = graph.tourenDatabaseProvider.get() as RoomDatabase
        val stored = mutableListOf<Pair<String, Float>>()
        // Polls until both rows exist; the list is cleared on each pass so a partial read isn't
        // counted twice, and ORDER BY title DESC puts Morning before Evening.
        idleUntil {
            stored.clear()
            db.openHelper.readableDatabase.query("SELECT title, track_distanceMeter FROM UserActivity ORDER BY title DESC").use {
                while (it.moveToNext()) stored += it.getString(0) to it.getFloat(1)
            }
            stored.size == 2
        }

        assertEquals(listOf("Morning", "Evening"), stored.map { it.first })
        // Tolerances of 15 m and 30 m around the meridian arc lengths leave room for how the
        // distance is computed.
        assertEquals(1112f, stored[0].second, 15f)
        assertEquals(2224f, stored[1].second, 30f)
    }

    @Test
    fun trackImportedAsTourIsStoredAndOpensInMainActivity() {
        // setClass makes the view intent explicit; its file URI is used at creation, so no picker
        // is involved.
        val view = Intent(Intent.ACTION_VIEW, gpxFile()).setClass(app, GpxImportActivity::class.java)
        val activity = Robolectric.buildActivity(GpxImportActivity::class.java, view).setup().get()

        // Row 1 is Evening, row 0 Morning; the title check below relies on this.
        rows(activity).getChildAt(1).choose(R.id.import_as_tour)
        snackbarAction(activity).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        // The snackbar action put the stored tour's id under importTourResultId; a missing extra
        // would read as 0.
        val tourId = opened.getLongExtra("importTourResultId", 0)
        val tour = (runBlocking { graph.createTourDetailsStore().fetchTrack(tourId) } as TourDetailBundle).tour
        assertEquals("Evening", tour.titleRaw)
        assertEquals(true, tour.isUserTour)
        // The same intent is resolved as MainActivity would resolve it: OpenTourArgs whose tourId
        // wraps the stored id in TrackBackupEvent.
        val resolved = runBlocking { DeepLinkResolver.resolveIntent(app, opened, null) } as DeepLinkListener.ResolvedScreen
        assertEquals(TrackBackupEvent(tourId), (resolved.screen as OpenTourArgs).tourId)
        assertTrue(activity.isFinishing)

        MainTabs.resetCompose()
        // MainActivity opened so shows the tour this device stored, which the backend doesn't hold.
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        val host = main.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment
        // The nav host's primary navigation fragment is the screen it currently shows; the cast
        // yields null until it is the tour detail.
        fun detail() = host.childFragmentManager.primaryNavigationFragment as? TourDetailFragment
        fun title() = (detail()?.view as? ViewGroup)?.let { shownTexts(it) }.orEmpty()
        idleUntil { "Evening" in title() }
        // On failure the message prints every text the detail showed.
        assertTrue(title().toString(), "Evening" in title())
        assertEquals(tourId, detail()!!.viewModel.getTourId())
    }

    @Test
    fun pickedFileKeepsItsTracksAndNoNewPickerWhenTheScreenTurns() {
        val controller = Robolectric.buildActivity(GpxImportActivity::class.java, Intent(app, GpxImportActivity::class.java)).setup()
        val picker = shadowOf(controller.get()).nextStartedActivityForResult
        shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(gpxFile()))
        rows(controller.get())

        controller.recreate()
        assertNull(shadowOf(controller.get()).nextStartedActivityForResult)
        rows(controller.get())
    }

    @Test
    fun trackWithoutANameIsImportedUnderTheNameTheUserGives() {
        val file = File(app.filesDir, "unnamed.gpx")
        // One track with an empty name and two untimed points 0.01 degrees apart, so the list has
        // a single row.
        file.writeText("<gpx version=\"1.1\" creator=\"Other App\"><trk><name></name><trkseg>" +
            "<trkpt lat=\"47.0\" lon=\"11.0\"><ele>600</ele></trkpt><trkpt lat=\"47.01\" lon=\"11.0\"><ele>600</ele></trkpt></trkseg></trk></gpx>")
        val view = Intent(Intent.ACTION_VIEW, Uri.fromFile(file)).setClass(app, GpxImportActivity::class.java)
        val activity = Robolectric.buildActivity(GpxImportActivity::class.java, view).setup().get()
        val list = activity.findViewById<RecyclerView>(2131362960)
        idleUntil { list.childCount == 1 }

        // Importing a nameless track opens a dialog first; the first EditText in its view tree
        // takes the name, and the positive button carries on with the import.
        list.getChildAt(0).choose(R.id.import_as_tour)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        (MainTabs.views(dialog.window!!.decorView).first { it is EditText } as EditText).setText("Lake walk")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        snackbarAction(activity).performClick()

        val tourId = shadowOf(activity).nextStartedActivity.getLongExtra("importTourResultId", 0)
        // The stored tour carries the name typed into the dialog.
        assertEquals("Lake walk", (runBlocking { graph.createTourDetailsStore().fetchTrack(tourId) } as TourDetailBundle).tour.titleRaw)
    }

    @Test
    fun fileThatIsNotGpxShowsTheError() {
        val file = File(app.filesDir, "notes.txt").apply { writeText("shopping list") }
        val view = Intent(Intent.ACTION_VIEW, Uri.fromFile(file)).setClass(app, GpxImportActivity::class.java)
        val activity = Robolectric.buildActivity(GpxImportActivity::class.java, view).setup().get()

        // The wait is on the activity finishing; the toast is checked after it.
        idleUntil { activity.isFinishing }
        // The message is the wrong-filetype string formatted with the file's URI.
        assertEquals(activity.getString(R.string.error_message_gpx_wrong_filetype, Uri.fromFile(file).toString()), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
