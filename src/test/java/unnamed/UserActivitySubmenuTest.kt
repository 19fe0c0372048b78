/*
 * Tests drive the activity submenu under Robolectric. Each test inserts a UserActivityEntity
 * through the app graph's Room DAO and opens the submenu for that id with
 * MainTabs.openActivitySubmenu. It then taps an entry by its visible text and checks the effect:
 * the started intent, the stored row, the deleted-activities store or the entries listed. Effects
 * that land after the click are awaited with idleUntil before asserting. freshState runs before
 * every test so factory and Compose state from an earlier test do not carry over.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import backend.BackendServer
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.userActivity.ui.editTrack.CutTrackActivity
import com.brinefen.tour.userActivity.ui.editTrack.CutTrackViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.MainTabs.idleUntil
import unnamed.MainTabs.views

// The activity detail's settings header opens the activity's submenu; its "Edit track" starts the cut screen
// for that activity, its "Change title" stores the title entered, its "Delete activity" moves a recording to the deleted
// activities.
@RunWith(RobolectricTestRunner::class)
class UserActivitySubmenuTest {
    /**
     * Taken from the application's generated component, so rows inserted here are in the same
     * database the detail screen reads.
     */
    private val dao = ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph)
        .tourenDatabaseProvider.get().let { (it as TourenDatabase).userActivityDao() }

    @Before
    fun freshState() {
        // Nulls AndroidViewModelFactory's static cached instance by reflection, so a factory kept
        // from an earlier test's application is not reused.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        MainTabs.resetCompose()
    }

    /** The stored activity [id] opened by its push, its submenu opened from the detail's header. */
    private fun openSubmenu(id: Long, title: String, userId: String? = null, state: SyncState = SyncState.entries.first()): Pair<MainActivity, UserActivitySubmenuFragment> {
        // runBlocking commits the row before the submenu opens and reads it.
        runBlocking {
            // Positional arguments: userId is the eighth, title the ninth, and the sync state
            // follows the run of three zeros; the rest are null, zero or false.
            dao.insertUserActivity(UserActivityEntity(
                id, null, null, null, null, null, null, userId, title, null, null,
                TrackStats(2500f, 500, 700, 200, 200, null, null, null, null, 3600L, 3000L, 1776254400, null, null, null, null, null, null, null),
                null, 3600, null, 0, 0, 0, null, state, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false,
            ))
        }
        // Returns the started MainActivity paired with the submenu fragment shown over it.
        return MainTabs.openActivitySubmenu(id)
    }

    /**
     * Keeps only shown TextViews whose parent is a RecyclerView, so the header title and hidden
     * rows are left out; the order is that of the view traversal.
     */
    private fun entries(submenu: UserActivitySubmenuFragment) =
        views(submenu.requireView()).filter { it is TextView && it.parent is RecyclerView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Clicks the first TextView with exactly this text; first throws when none matches, failing
     * the test at the tap.
     */
    private fun tap(submenu: UserActivitySubmenuFragment, text: String) =
        views(submenu.requireView()).first { (it as? TextView)?.text == text }.performClick()

    @Test
    fun editTrackStartsTheCutScreenForTheActivity() {
        val (activity, submenu) = openSubmenu(31, "Col crossing")
        // The submenu header repeats the stored title.
        assertEquals("Col crossing", submenu.requireView().findViewById<TextView>(R.id.tvTitleSelect).text.toString())
        tap(submenu, "Edit track")
        // The shadow records the started intent without launching it.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CutTrackActivity::class.java.name, started.component!!.className)
        // Defaulting to 0 makes a missing extra fail the comparison with 31.
        assertEquals(31L, started.getLongExtra(CutTrackViewModel.KEY_ACTIVITY_ID, 0L))
    }

    @Test
    fun changeTitleStoresTheNewTitle() {
        val (_, submenu) = openSubmenu(32, "Morning run")
        tap(submenu, "Change title")
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // single also asserts that the dialog holds exactly one EditText.
        views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("Evening run")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The save completes after the click returns, so the row is polled until the title changes
        // before the final assertion.
        idleUntil { (runBlocking { dao.getUserActivityById(32) } as UserActivityEntity?)?.title == "Evening run" }
        assertEquals("Evening run", (runBlocking { dao.getUserActivityById(32) } as UserActivityEntity).title)
    }

    // "Delete activity", confirmed, marks a recording's activity deleted; its track backup then waits among the deleted
    // activities, where DeletedActivitiesFragmentTest restores one.
    @Test
    fun deleteActivityMovesTheRecordingToTheDeletedActivities() {
        // The same graph supplies the track store here and the DAO read below, so both sides see
        // one set of data.
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val store = ServiceFactory(graph, 0).trackStore()
        runBlocking {
            // Two trackpoints, at latitude 47.0 and 47.001, with timestamps 34 and 60034 (34 + 1 ×
            // 60000); getOrThrow fails the test if the backup is not written.
            store.writeBackup(34, (0..1).map { TrackpointEvent(47.0 + it * 0.001, 11.0, 600.0, 5f, null, 34L + it * 60_000L, null, null, null, null, null, null, null, null) }).getOrThrow()
        }
        val (_, submenu) = openSubmenu(34, "Lake walk", state = SyncState.CREATED)
        tap(submenu, "Delete activity")
        // The confirmation dialog appears asynchronously, so it is awaited before its positive
        // button is clicked.
        idleUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val deleted = DeletedActivityStore(store, graph.userActivityDao)
        // Polls until the store lists any deleted activity; the next line requires exactly id 34.
        idleUntil { runBlocking { deleted.deletedActivities() }.isNotEmpty() }
        assertEquals(listOf(34L), runBlocking { deleted.deletedActivities() }.map { it.id })
    }

    // "Change visibility" (the signed-in user's activity) opens the detail's picker; a choice stores the visibility,
    // marked for upload with the upload queued, closes the picker, and the banner of a not public activity goes.
    @Test
    fun changeVisibilityStoresTheChosenVisibility() {
        val backend = BackendServer()
        // Pointing backend.url at the local server makes registration reach it; the finally block
        // clears the property and closes the server even when an assertion fails.
        System.setProperty("backend.url", backend.baseUrl)
        try {
            val app = RuntimeEnvironment.getApplication()
            // The registered id becomes the activity's owner, so the submenu offers the signed-in
            // user's entries.
            val userId = runBlocking { AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }.id
            val (activity, submenu) = openSubmenu(35, "Ridge walk", userId = userId)
            val banner = { activity.findViewById<View>(R.id.visibilityBanner) }
            // The banner starts out shown, because the inserted row sets no public visibility.
            idleUntil { banner().isShown }
            assertTrue(banner().isShown)
            tap(submenu, "Change visibility")
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            // Clicks the list position equal to Option.Public.ordinal; the stored
            // visibilityRawValue is checked against the same ordinal.
            picker.listView.performItemClick(null, Option.Public.ordinal, 0L)
            val row = { runBlocking { dao.getUserActivityById(35) } as UserActivityEntity? }
            idleUntil { row()?.visibilityRawValue == Option.Public.ordinal && !banner().isShown }
            assertEquals(Option.Public.ordinal, row()!!.visibilityRawValue)
            // SyncState.UPDATED marks the row for upload.
            assertEquals(SyncState.UPDATED, row()!!.syncState)
            assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(ActivityUploads.UNIQUE_NAME).get().isNotEmpty())
            assertFalse(picker.isShowing)
            assertFalse(banner().isShown)
        } finally {
            System.clearProperty("backend.url")
            backend.close()
        }
    }

    @Test
    fun anotherUsersActivityOffersNoEditEntries() {
        val (_, submenu) = openSubmenu(33, "Summit push", userId = "someone-else")
        // Exact list and order: none of Edit track, Change title, Delete activity or Change
        // visibility appears for another user's activity.
        assertEquals(listOf("Share activity", "Show 3D tour", "Follow activity", "Navigate to start", "Open GPX", "Share GPX"), entries(submenu))
    }
}
