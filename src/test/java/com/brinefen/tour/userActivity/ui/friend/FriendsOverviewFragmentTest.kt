package com.brinefen.tour.userActivity.ui.friend

import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import unnamed.AuthenticationRepositoryImpl
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil

// The dashboard's friends row opens the friends; a friend request that another user sent is listed, and once
// accepted the sender is listed as a friend, on the backend too; a user found by the search can be asked, and the
// request cancelled; the invite shares the user's profile link (a user link, which DeepLinkResolver opens as the user's page).
@RunWith(RobolectricTestRunner::class)
class FriendsOverviewFragmentTest {
    private val backend = BackendServer()
    private lateinit var userId: String

    @Before
    fun signIn() {
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
        userId = runBlocking {
            AuthenticationRepositoryImpl.of(RuntimeEnvironment.getApplication()).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow()
        }.id
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun screen(activity: MainActivity): ComposeView? =
        (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<FriendsOverviewFragment>().firstOrNull()?.view as ComposeView?

    /** The screen's texts but the search field's hint and the invite. */
    private fun shown(content: ComposeView) = MainTabs.texts(content).filter { it != "Find people by name" && it != "Invite" }

    /** Opens the friends from the dashboard's friends row, once the screen shows [shown]. */
    private fun openFriends(shown: String): Pair<MainActivity, ComposeView> {
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.link_item)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.link_item).performClick()
        idleUntil { screen(activity)?.let { shown in MainTabs.texts(it) } == true }
        return activity to screen(activity)!!
    }

    @Test
    fun anAcceptedFriendRequestListsTheFriend() {
        backend.askFriendship("p1", userId)
        val (activity, content) = openFriends("Max Huber")
        assertEquals(R.id.friends, activity.navController.currentDestination?.id)
        assertEquals(listOf("Friends", "Search", "Friend requests", "Max Huber", "Accept", "Decline", "Friends", "No friends yet"),
            shown(content))

        MainTabs.tap(content, "Accept")
        idleUntil { "Remove" in MainTabs.texts(content) }
        assertEquals(listOf("Friends", "Search", "Friends", "Max Huber", "Remove"), shown(content))
        assertTrue(backend.areFriends(userId, "p1"))
    }

    @Test
    fun aSearchedUserIsAskedAndTheRequestCancelled() {
        val content = openFriends("No friends yet").second
        MainTabs.enter(content, "Find people by name", "gru")
        MainTabs.tap(content, "Search")
        idleUntil { "Lena Gruber" in MainTabs.texts(content) }
        assertEquals(listOf("Lena Gruber", "Add"), MainTabs.texts(content).dropWhile { it != "Lena Gruber" })

        // Asked, Lena is listed under the sent requests until the request is cancelled.
        MainTabs.tap(content, "Add")
        idleUntil { "Sent requests" in MainTabs.texts(content) }
        assertEquals(listOf("Sent requests", "Lena Gruber", "Cancel"), MainTabs.texts(content).dropWhile { it != "Sent requests" })
        MainTabs.tap(content, "Cancel")
        idleUntil { "Sent requests" !in MainTabs.texts(content) }
        assertEquals(listOf("Friends", "Search", "Friends", "No friends yet"), shown(content))
    }

    @Test
    fun theInviteSharesTheUsersProfileLink() {
        val (activity, content) = openFriends("Invite")
        MainTabs.tap(content, "Invite")
        val chooser = generateSequence { Shadows.shadowOf(activity).nextStartedActivity }.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val link = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("https://www.tours.example/apps/touren/users/$userId", link)
    }
}
