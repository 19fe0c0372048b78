/*
 * Seeds one activity, one photo row and one comment into the app's Room database, then drives the
 * main activity from its tab through the profile item and the activity list into the entry's
 * detail. Rows 2 and 3 of the detail's list are then checked: the photo row's Compose content must
 * read exactly "1 photo", and the comment row's text view must hold the stored comment. A
 * semantics click on the node described "Photo 1" must move navigation to 2131362824. The shared
 * hook clears the view model factory singleton around each test, and tapDescribed finds and clicks
 * a Compose node by its content description.
 */
package com.brinefen.tour.userActivity.ui.detail

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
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
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityEntity

// The detail's rows through its row binder (BindAction): an activity's stored photo and comment show in its
// detail, and a tap on the photo opens the activity's photos.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class UserActivityDetailRowsTest {
    @Before
    @After
    fun forgetApplication() {
        // Reflection nulls the private static "_instance" of AndroidViewModelFactory, so a factory
        // cached with an earlier test's Application is not reused; running before and after keeps
        // it from leaking either way.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun anActivitysPhotoAndCommentShowInItsDetailAndThePhotoOpensThePhotos() {
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val database = graph.tourenDatabaseProvider.get() as TourenDatabase
        runBlocking {
            // The activity's id 11 is what the photo and comment rows point at through activityId,
            // and its title "Gorge walk" is what the list entry is found by.
            database.userActivityDao().insertUserActivity(UserActivityEntity(
                11, null, null, null, null, null, null, null, "Gorge walk", null, null,
                TrackStats(5200f, 500, 900, 340, 300, null, null, null, null, 5400L, 4800L, 1776254400, null, null, null, null, null, null, null),
                null, 5400, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false,
            ))
        }
        // The photo and comment go in as raw SQL through the open helper rather than a DAO, so the
        // column names here must match the tables' schema.
        val sql = (database as RoomDatabase).openHelper.writableDatabase
        sql.execSQL("INSERT INTO activity_detail_photo (id, activityId, urlString, favourite, userActivitySyncState) VALUES (?, ?, ?, 0, ?)",
            arrayOf<Any?>(3L, 11L, "file:///photos/gorge.jpg", SyncState.CREATED.identifier))
        sql.execSQL("INSERT INTO Comment (id, text, activityId, userId, timestamp, name, displayName) VALUES (?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(5L, "What a gorge!", 11L, "friend-1", 1776258000L, "ana", "Ana Berg"))
        MainTabs.resetCompose()

        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.profile_item) != null }
        activity.findViewById<View>(R.id.profile_item).performClick()
        // Both lookups are lambdas so every poll reads the current views; while the list is absent
        // the child count falls back to 0 and no entry is found.
        val list = { activity.findViewById<RecyclerView>(2131362961) }
        // Only the list's attached children are scanned, so the entry must be laid out; the first
        // TextView whose text starts with the activity's title is taken.
        val entry = { (0 until (list()?.childCount ?: 0)).map { list().getChildAt(it) }.firstOrNull { (it as? TextView)?.text?.startsWith("Gorge walk") == true } }
        idleUntil { entry() != null }
        entry()!!.performClick()
        idleUntil { activity.navController.currentDestination?.id == 2131362767 }

        // Row 0 is the settings header, 1 the figures.
        val rows = { activity.findViewById<RecyclerView>(R.id.recyclerView) }
        // findViewHolderForAdapterPosition gives null until position 2 is bound, so this too is
        // polled rather than read once.
        val photos = { rows()?.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<ComposeView>(R.id.composeView) }
        idleUntil { photos()?.let { "1 photo" in MainTabs.texts(it) } == true }
        // The list comparison also proves the row shows no text other than the count.
        assertEquals(listOf("1 photo"), MainTabs.texts(photos()!!))
        val comment = rows().findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("What a gorge!", comment.findViewById<TextView>(R.id.textView).text.toString())

        tapDescribed(photos()!!, "Photo 1")
        idleUntil { activity.navController.currentDestination?.id == 2131362824 }
        assertEquals(2131362824, activity.navController.currentDestination?.id)
    }

    private fun tapDescribed(view: ComposeView, description: String) {
        // Depth-first with children tried before the node itself, so a matching descendant wins
        // over a matching ancestor; a node matches only if it has an OnClick action and "Photo 1"
        // is one of its content descriptions.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { SemanticsActions.OnClick in it.config && description in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        // The unmerged tree is used so a description set on a child stays on its own node instead
        // of being merged into a parent.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // A missing node or action fails the test here on the non-null assertion.
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
