/*
 * Stores activity 5 with two likes for it: one from a user who is also in the friend table and one
 * from a user who is not. The test opens the activity from the profile's activities list into its
 * detail. It finds the likes row by scrolling the detail's list to its last item and searching its
 * ComposeViews for "2 likes". Tapping that row adds a FriendLikesFragment to the detail fragment's
 * children, and the sheet's rows are read by position. The friend comes first with name and
 * nickname and no follow button; the other user comes second, shown by nickname, with a visible
 * follow button. Tapping the friend navigates to another destination.
 */
package com.brinefen.tour.userActivity.ui.detail

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppGraph
import unnamed.FriendLikesFragment
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityDetailAdapter
import unnamed.UserActivityEntity

// The likes: an activity liked by a friend and by another user opens in its detail, whose likes sheet lists the
// friend by name and the other by nickname with a follow button; a tap on the friend opens the friend's activities.
@RunWith(RobolectricTestRunner::class)
class FriendLikesFragmentTest {
    @Before
    @After
    fun forgetApplication() {
        // Runs both before and after each test, so view models never keep another test's
        // Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @Before
    fun composeOnThisTest() {
        MainTabs.resetCompose()
    }

    /**
     * A getter, so each use reads the graph of the application that is current at that moment.
     */
    private val database get() =
        ((RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph).tourenDatabaseProvider.get() as TourenDatabase

    private fun storeLikedActivity() {
        // Activity 5 titled "Summit run" with no owner set; the rest of the entity is null or
        // zero.
        val row = UserActivityEntity(
            5, null, null, null, null, null, null, null, "Summit run", null, null,
            TrackStats(6200f, 500, 900, 340, 300, null, null, null, null, 5400L, 4800L, 1776254400, null, null, null, null, null, null, null),
            null, 5400, null, 0, 1, 0, null, SyncState.entries.first(), null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false,
        )
        runBlocking { database.userActivityDao().insertUserActivity(row) }
        val db = database.openHelper.writableDatabase
        // The friend row shares its userId with the first like, which makes that liker a friend.
        db.execSQL(
            "INSERT INTO friend (userId, displayName, numberUserActivities, userName, isPro, imageTimestamp) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf<Any>("u-anna", "Anna Berg", 12, "anna.b", 0, 0),
        )
        // This like's timestamp precedes the second one's; the sheet is expected to list this
        // liker first.
        db.execSQL(
            "INSERT INTO UserActivityLike (userId, activityId, userName, displayName, isPro, numberOfActivities, timestamp) VALUES (?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>("u-anna", 5, "anna.b", "Anna Berg", 0, 12, 1776254500),
        )
        // A liker who is no friend: shown by nickname, with a follow button.
        db.execSQL(
            "INSERT INTO UserActivityLike (userId, activityId, userName, displayName, isPro, numberOfActivities, timestamp) VALUES (?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>("u-ben", 5, "benny", "Ben Ortner", 0, 3, 1776254600),
        )
    }

    @Test
    fun theLikesSheetListsTheFriendWhoseTapOpensTheFriendsActivities() {
        storeLikedActivity()
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.profile_item) != null }
        activity.findViewById<View>(R.id.profile_item).performClick()
        val list = { activity.findViewById<RecyclerView>(2131362961) }
        val row = { (0 until (list()?.childCount ?: 0)).map { list().getChildAt(it) }.firstOrNull { (it as? TextView)?.text?.startsWith("Summit run") == true } }
        idleUntil { row() != null }
        row()!!.performClick()
        idleUntil { activity.navController.currentDestination?.id == 2131362767 }
        // The detail's likes row: its tap opens the likes sheet over the detail.
        val rows = { activity.findViewById<RecyclerView>(R.id.recyclerView) }
        val likesRow = {
            rows()?.adapter?.let { rows().scrollToPosition(it.itemCount - 1) }
            (0 until (rows()?.childCount ?: 0)).mapNotNull { rows().getChildAt(it).findViewById<ComposeView>(R.id.composeView) }
                .firstOrNull { "2 likes" in MainTabs.texts(it) }
        }
        idleUntil { likesRow() != null }
        MainTabs.tap(likesRow()!!, "2 likes")
        // The detail's adapter exposes its fragment, and the sheet is looked for among that
        // fragment's children; !! fails the test if the fragment is null.
        val detail = (rows().adapter as UserActivityDetailAdapter).fragment!!
        val sheet = { detail.childFragmentManager.fragments.filterIsInstance<FriendLikesFragment>().firstOrNull()?.view }
        // Waits until both likers are bound in the sheet's list.
        idleUntil { sheet()?.findViewById<RecyclerView>(R.id.content)?.childCount == 2 }
        // The header shows the like count.
        assertEquals("2", sheet()!!.findViewById<TextView>(R.id.liked_header).text.toString())
        val friend = sheet()!!.findViewById<RecyclerView>(R.id.content).getChildAt(0)
        assertEquals("Anna Berg", friend.findViewById<TextView>(R.id.like_name).text.toString())
        assertEquals("anna.b", friend.findViewById<TextView>(R.id.like_user_name).text.toString())
        // The friend's follow button is gone, while the other liker's stays visible.
        assertEquals(View.GONE, friend.findViewById<View>(R.id.like_follow).visibility)
        val other = sheet()!!.findViewById<RecyclerView>(R.id.content).getChildAt(1)
        assertEquals("benny", other.findViewById<TextView>(R.id.like_name).text.toString())
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.like_follow).visibility)
        friend.performClick()
        // Tapping the friend navigates to a destination given by its id; the wait is followed by
        // an explicit check.
        idleUntil { activity.navController.currentDestination?.id == 2131362788 }
        assertEquals(2131362788, activity.navController.currentDestination?.id)
    }
}
