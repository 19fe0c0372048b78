/*
 * Runs each test against a fresh BackendServer whose base URL is set in the "backend.url" system
 * property and cleared afterwards. Setup clears the cached view model factory, marks onboarding
 * completed and registers a user. It then befriends the user with p1 and adds three activities for
 * p1 that span two months. The overview is reached four ways: a users link, the "target" =
 * "friends" extra, the dashboard's support row, and a tap on a listed row that leads on to
 * 2131362767. open and items build or take a MainActivity, wait for the list's adapter to hold
 * items, check the destination and return the adapter's items in order.
 */
package com.brinefen.tour.userActivity.ui.friendOverview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AuthenticationRepositoryImpl
import unnamed.Booleans
import unnamed.FriendActivityRow
import unnamed.FriendsUserActivityAdapter
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.MonthStats
import unnamed.StartupDependencies

// The friends' activities: a user link (users/<id>), the friends push and the dashboard's row open the overview (2131362788) with the
// activities the backend keeps for the signed-in user's friends, newest first under their month; no one else's.
@RunWith(RobolectricTestRunner::class)
class FriendsUserActivityOverviewFragmentTest {
    private val backend = BackendServer()

    @Before
    fun signIn() {
        System.setProperty("backend.url", backend.baseUrl)
        // MainViewModel (an AndroidViewModel) reads the signed-in user through its Application, which AndroidViewModelFactory
        // would keep from an earlier test.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        // withTimeout fails setup if setting onboarding completed has not finished within 5000 ms,
        // instead of blocking the test run.
        runBlocking { withTimeout(5000) { EntryPointAccessors.fromApplication(app, StartupDependencies::class.java).onboardingStore().setCompleted().join() } }
        val userId = runBlocking { AuthenticationRepositoryImpl.of(app).register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow() }.id
        // Noon of 2 May, 15 June and 20 June 2026 (UTC). Lena (the seed's p2, with an activity of her own) is no friend.
        backend.befriend(userId, "p1")
        // With activities added in date order, the list's newest-first order is proven by its
        // reversal rather than by insertion order.
        backend.addActivity("p1", "Forest loop", 1777723200, 5000.0, 3600, 200)
        backend.addActivity("p1", "Summit ridge", 1781524800, 12000.0, 14400, 950)
        backend.addActivity("p1", "Evening ride", 1781956800, 20000.0, 3600, 150)
    }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun open(intent: Intent) = items(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())

    private fun items(activity: MainActivity): List<Any?> {
        // The null chain counts 0 until the list and its adapter exist, so the wait also covers
        // the screen not yet being shown.
        idleUntil { (activity.findViewById<RecyclerView>(2131362961)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2131362788, activity.navController.currentDestination?.id)
        val adapter = activity.findViewById<RecyclerView>(2131362961).adapter as FriendsUserActivityAdapter
        // itemAt yields month headers (MonthStats) and activity rows (FriendActivityRow) mixed, in
        // display order.
        return (0 until adapter.itemCount).map { adapter.itemAt(it) }
    }

    /**
     * Month names come from the default locale's standalone full form, so the expected headers
     * match whatever locale the run uses.
     */
    private fun month(month: Month) = month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())

    @Test
    fun aUserLinkListsTheFriendsActivities() {
        val items = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tours.example/apps/touren/users/p1")))
        val formatter = Booleans()
        // June holds Evening ride (1781956800) before Summit ridge (1781524800), larger timestamp
        // first, and May holds only Forest loop.
        assertEquals(listOf(month(Month.JUNE), "Evening ride", "Summit ridge", month(Month.MAY), "Forest loop"),
            items.map { if (it is MonthStats) it.title.value else (it as FriendActivityRow).title })
        // The month row sums its activities; a row shows the friend, the title and the distance.
        assertEquals(formatter.formatDistance(32000.0), (items[0] as MonthStats).distance)
        assertEquals(formatter.formatAscent(1100), (items[0] as MonthStats).ascent)
        // The whole row is compared, including 90003 and the start time 1781956800 given to
        // addActivity.
        assertEquals(FriendActivityRow(90003, "Max Huber", "Evening ride", formatter.formatDistance(20000.0), 1781956800), items[1])
    }

    @Test
    fun theFriendsPushListsAllFriendsActivitiesAndNoOneElses() {
        val items = open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("target", "friends"))
        // Dropping the headers leaves only activity rows, and p2's own activity must not be among
        // them.
        assertEquals(listOf("Evening ride", "Summit ridge", "Forest loop"), items.filterIsInstance<FriendActivityRow>().map { it.title })
    }

    @Test
    fun theDashboardsFriendsActivitiesRowListsAllFriendsActivities() {
        val activity = MainTabs.open(2131362089)
        // The support row is waited on until visible, since clicking it earlier would do nothing.
        idleUntil { activity.findViewById<View>(R.id.support_item)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.support_item).performClick()
        assertEquals(listOf("Evening ride", "Summit ridge", "Forest loop"), items(activity).filterIsInstance<FriendActivityRow>().map { it.title })
    }

    @Test
    fun aTappedFriendsActivityOpensInItsDetail() {
        MainTabs.resetCompose()
        val activity = MainTabs.open(2131362089)
        idleUntil { activity.findViewById<View>(R.id.support_item)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.support_item).performClick()
        items(activity)
        val list = activity.findViewById<RecyclerView>(2131362961)
        // The list is fixed once items() has returned, but its children are re-read on each poll
        // until the Summit ridge row is attached.
        val row = { (0 until list.childCount).map(list::getChildAt).firstOrNull { (it as? TextView)?.text?.contains("Summit ridge") == true } }
        idleUntil { row() != null }
        row()!!.performClick()
        // The detail fetches the friend's activity, which this device doesn't hold, and shows its title and distance.
        idleUntil { activity.navController.currentDestination?.id == 2131362767 }
        // The header must show the friend's title and the 12000.0 m distance, formatted as on the
        // overview.
        assertEquals(listOf("Summit ridge", Booleans().formatDistance(12000.0).toText()), MainTabs.detailHeaderTexts(activity))
    }
}
