/*
 * Registers a user against an in-process BackendServer and stores one activity owned by that user
 * in the Room database. The test then drives MainActivity from the profile's activities list into
 * that activity's detail and sends a comment through the detail's comment field. Row lookups are
 * lambdas re-evaluated on each call, because RecyclerView children are recycled and rebound as the
 * screen updates. The tests check the listed comment and the comments the backend kept. The edit
 * test also checks how many detail refreshes UserActivityDetailStore records.
 */
package com.brinefen.tour.userActivity.ui.detail

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.userActivity.ui.detail.comment.UserActivityCommentEditDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppGraph
import unnamed.AuthenticationRepositoryImpl
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityDetailStore
import unnamed.UserActivityEntity

// A signed-in user's comment typed in the activity detail's comment field is posted to the backend and
// listed with the activity's comments; its Edit opens the comment editor, whose save changes it.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ActivityCommentTest {
    /**
     * The server's baseUrl is published to the app through the "backend.url" system property in
     * setup.
     */
    private val backend = BackendServer()
    private lateinit var userId: String

    @Before
    fun signIn() {
        // Clearing AndroidViewModelFactory's cached instance by reflection keeps view models from
        // holding an earlier test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
        // getOrThrow makes a failed registration fail the setup; the returned id becomes the owner
        // of the stored activity.
        userId = runBlocking { AuthenticationRepositoryImpl.of(RuntimeEnvironment.getApplication()).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }.id
    }

    @After
    fun stopBackend() {
        // The factory is cleared again, the property removed and the server closed, so later tests
        // start without this test's backend.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        System.clearProperty("backend.url")
        backend.close()
    }

    private lateinit var activity: MainActivity
    private val rows = { activity.findViewById<RecyclerView>(R.id.recyclerView) }
    /**
     * A list not yet attached counts as zero children, so this yields an empty list instead of
     * throwing.
     */
    private val children = { (0 until (rows()?.childCount ?: 0)).map { rows().getChildAt(it) } }
    /**
     * The comment field's row is the one holding the send button; first throws if none is bound.
     */
    private val field = { children().first { it.findViewById<View>(R.id.image_send_view) != null } }
    /**
     * Takes the first row holding a textView as the comment; null until one is bound, which
     * commentInDetail waits on.
     */
    private val comment = { children().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.textView)?.text?.toString() } }

    /** Opens the signed-in user's stored activity in its detail (from the activities list) and sends [text] as a comment. */
    private fun commentInDetail(text: String) {
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val database = graph.tourenDatabaseProvider.get() as TourenDatabase
        runBlocking {
            // Activity id 12 is owned by the registered user and titled "Lake loop"; the backend
            // comment asserted later carries this id.
            database.userActivityDao().insertUserActivity(UserActivityEntity(
                12, null, null, null, null, null, null, userId, "Lake loop", null, null,
                TrackStats(7400f, 500, 900, 210, 210, null, null, null, null, 7200L, 6600L, 1776254400, null, null, null, null, null, null, null),
                null, 7200, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false,
            ))
        }
        // Opens the main screen on the tab given by its resource id, then moves to the profile,
        // whose list holds the stored activity.
        activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.profile_item) != null }
        activity.findViewById<View>(R.id.profile_item).performClick()
        val list = { activity.findViewById<RecyclerView>(2131362961) }
        // The list entry is matched by its text starting with the title.
        val entry = { (0 until (list()?.childCount ?: 0)).map { list().getChildAt(it) }.firstOrNull { (it as? TextView)?.text?.startsWith("Lake loop") == true } }
        idleUntil { entry() != null }
        entry()!!.performClick()
        // Waits until navigation has reached the detail destination.
        idleUntil { activity.navController.currentDestination?.id == 2131362767 }

        idleUntil { children().any { it.findViewById<View>(R.id.image_send_view) != null } }
        // field() is looked up again for each step, since the row may be rebound between the two
        // calls.
        field().findViewById<EditText>(R.id.edit_text).setText(text)
        field().findViewById<View>(R.id.image_send_view).performClick()
        // Returns only once a comment row is shown, so callers see the sent text listed.
        idleUntil { comment() != null }
    }

    @Test
    fun aCommentSentIsPostedAndListed() {
        commentInDetail("Lovely lake!")
        assertEquals("Lovely lake!", comment())
        assertEquals(listOf(12L to "Lovely lake!"), backend.activityCommentsKept.map { it.activityId to it.text })
        // After sending, the comment field is expected to be emptied.
        assertEquals("", field().findViewById<EditText>(R.id.edit_text).text.toString())
    }

    // One's own comment's Edit opens the comment editor; the changed text saved reaches the backend and the detail.
    @Test
    fun anOwnCommentEditedIsSavedAndListed() {
        commentInDetail("Lovely lake!")
        val row = children().first { it.findViewById<TextView>(R.id.textView) != null }
        // The Edit action is a ComposeView inside the comment row, found by its text and tapped.
        MainTabs.tap(MainTabs.views(row).filterIsInstance<ComposeView>().first { "Edit" in MainTabs.texts(it) }, "Edit")
        // Waits for the editor's destination.
        idleUntil { activity.navController.currentDestination?.id == 2131362766 }
        // The editor is looked up among the primary navigation fragment's children; it is null
        // once closed.
        val editor = { activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<UserActivityCommentEditDialogFragment>().firstOrNull() }
        // The field holds the comment once the editor has read it.
        idleUntil { editor()?.view != null && runCatching { MainTabs.enter(editor()!!.requireView() as ComposeView, "Lovely lake!", "Lovelier lake!") }.isSuccess }
        // The refresh count is taken just before saving, so the later assertion counts only reads
        // caused by this save.
        val reads = UserActivityDetailStore.refreshes.value
        MainTabs.tap(editor()!!.requireView() as ComposeView, "OK")

        // Waits for all three together: the editor closed, the new text listed and two more
        // refreshes.
        idleUntil { editor() == null && comment() == "Lovelier lake!" && UserActivityDetailStore.refreshes.value == reads + 2 }
        assertEquals(listOf(12L to "Lovelier lake!"), backend.activityCommentsKept.map { it.activityId to it.text })
        // The activity is read again by the editor's save and by the detail on the editor's result.
        assertEquals(reads + 2, UserActivityDetailStore.refreshes.value)

        // Text cleared and saved deletes the comment.
        MainTabs.tap(MainTabs.views(row).filterIsInstance<ComposeView>().first { "Edit" in MainTabs.texts(it) }, "Edit")
        // The edited text is replaced with an empty string this time.
        idleUntil { editor()?.view != null && runCatching { MainTabs.enter(editor()!!.requireView() as ComposeView, "Lovelier lake!", "") }.isSuccess }
        MainTabs.tap(editor()!!.requireView() as ComposeView, "OK")
        // Waits until the backend keeps no comment at all.
        idleUntil { editor() == null && backend.activityCommentsKept.isEmpty() }
        assertEquals(emptyList<Any>(), backend.activityCommentsKept)
    }
}
