/*
 * Each test registers a user against a local BackendServer whose address is passed through the
 * backend.url system property, and @After clears that property and closes the server. The test
 * taps the notifications action through Compose texts, waits until the centre's list is shown,
 * then taps one entry. centre() returns null once the centre has closed, and the backend records
 * which notification ids were marked read.
 */
package com.brinefen.tour.userProfile.ui.notificationCenter

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.AuthenticationRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

// The notification centre: a signed-in user opens it from the dashboard's notifications action; it lists the
// user's notifications from the backend (unread ones first read as such), and a tap marks that one read there and
// closes the centre.
@RunWith(RobolectricTestRunner::class)
class NotificationCenterFragmentTest {
    private val backend = BackendServer()

    @Before
    fun signIn() {
        // The property is set before registering, so the registration goes to this server.
        System.setProperty("backend.url", backend.baseUrl)
        MainTabs.resetCompose()
        runBlocking { AuthenticationRepositoryImpl.of(RuntimeEnvironment.getApplication()).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun centre(activity: MainActivity): NotificationCenterFragment? =
        (activity.supportFragmentManager.findFragmentById(2131362729) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<NotificationCenterFragment>().firstOrNull()

    @Test
    fun dashboardOpensTheUsersNotificationsAndATapMarksOneRead() {
        val activity = MainTabs.open(2131362089)
        val actions = activity.findViewById<ComposeView>(R.id.top_compose_view)
        idleUntil { activity.getString(R.string.notification_center_title) in MainTabs.texts(actions) }
        MainTabs.tap(actions, activity.getString(R.string.notification_center_title))

        val friendRequest = "Max Huber wants to be your friend"
        idleUntil { centre(activity)?.view?.let { friendRequest in MainTabs.texts(it as ComposeView) } == true }
        val content = centre(activity)!!.requireView() as ComposeView
        assertEquals(
            listOf("Anna Berger likes your activity Ridge loop", "Max Huber commented on your activity River ride", friendRequest),
            MainTabs.texts(content).filter { it.contains("your") },
        )

        MainTabs.tap(content, friendRequest)
        // The centre closing is the sign that the tap was handled.
        idleUntil { centre(activity) == null }
        // The backend's record holds exactly id 1, so only the tapped notification was marked
        // read.
        assertEquals(setOf(1), backend.readNotifications)
        assertTrue(centre(activity) == null)
    }
}
