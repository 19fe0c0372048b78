package com.brinefen.tour.settings.ui

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.AppGraph
import unnamed.DeletedActivitiesFragment
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.ServiceFactory
import unnamed.TrackedActivityStore
import unnamed.TrackpointEvent
import unnamed.UserActivityEntity
import unnamed.UserActivityAdapter
import unnamed.UserActivityRow

// An activity whose row is gone keeps its recording's track backup; the settings' deleted activities row lists
// it, and restoring it there puts it back in the dashboard's activities list.
@RunWith(RobolectricTestRunner::class)
class DeletedActivitiesFragmentTest {
    private val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph

    /** The backup a recording started at [id] (milliseconds) left: a fix a minute, 100 m north each. */
    private fun backup(id: Long) = runBlocking {
        val fixes = (0..10).map {
            TrackpointEvent(47.0 + it * 0.0009, 11.0, 600.0, 5f, null, id + it * 60_000L, null, null, null, null, null, null, null, null)
        }
        ServiceFactory(graph, 0).trackStore().writeBackup(id, fixes).getOrThrow()
    }

    /** The settings tab's deleted activities row opens the screen; its list once it holds [count] rows. */
    private fun openDeletedActivities(count: Int): Pair<() -> View?, RecyclerView> {
        val activity = MainTabs.open(2131363091)
        idleUntil { activity.findViewById<RecyclerView>(R.id.navigation_more).childCount == 1 }
        activity.findViewById<RecyclerView>(R.id.navigation_more).getChildAt(0).performClick()
        val screen = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DeletedActivitiesFragment>().singleOrNull()?.view }
        idleUntil { (screen()?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) == count }
        return screen to screen()!!.findViewById(R.id.recyclerView)
    }

    /** The one activity of the dashboard's activities list (after its month's row). */
    private fun listedActivity(): UserActivityRow {
        val dashboard = MainTabs.open(2131362089)
        idleUntil { dashboard.findViewById<View>(R.id.profile_item) != null }
        dashboard.findViewById<View>(R.id.profile_item).performClick()
        idleUntil { (dashboard.findViewById<RecyclerView>(2131362961)?.adapter?.itemCount ?: 0) == 2 }
        return (dashboard.findViewById<RecyclerView>(2131362961).adapter as UserActivityAdapter).itemAt(1) as UserActivityRow
    }

    private fun label(list: RecyclerView, position: Int) = list.getChildAt(position).findViewById<TextView>(2131363252).text.toString()

    private fun tapInDialog(list: RecyclerView, position: Int, button: Int) {
        list.getChildAt(position).performClick()
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    @Test
    fun aDeletedActivityIsListedAndItsRestorePutsItBackInTheList() {
        // Noon of 20 March 2026 (UTC).
        val id = 1774008000000L
        backup(id)
        val (screen, list) = openDeletedActivities(1)
        assertEquals(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(id)), label(list, 0))

        // Its restore, from the dialog the row opens: the list of deleted ones is empty again.
        tapInDialog(list, 0, DialogInterface.BUTTON_POSITIVE)
        idleUntil { list.adapter!!.itemCount == 0 }
        assertTrue(screen()!!.findViewById<View>(2131362132).visibility == View.VISIBLE)

        // The dashboard's activities list holds it again, under its id, with the distance of its track.
        val row = listedActivity()
        assertEquals(id, row.id)
        assertEquals("1 km", row.distance.toText())
    }

    // An activity deleted from its submenu and restored here comes back with its title.
    @Test
    fun aRestoredActivityKeepsItsTitle() {
        MainTabs.resetCompose()
        val id = 1774008000000L
        backup(id)
        runBlocking {
            TrackedActivityStore(graph.userActivityDao).updateTrack(id, 14).getOrThrow()
            graph.userActivityDao.upsertUserActivity((graph.userActivityDao.getUserActivityById(id) as UserActivityEntity).copy(title = "Lake walk"))
        }
        val (_, submenu) = MainTabs.openActivitySubmenu(id)
        MainTabs.views(submenu.requireView()).first { (it as? TextView)?.text == "Delete activity" }.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val (_, list) = openDeletedActivities(1)
        tapInDialog(list, 0, DialogInterface.BUTTON_POSITIVE)
        idleUntil { list.adapter!!.itemCount == 0 }
        val row = listedActivity()
        assertEquals(id, row.id)
        assertEquals("Lake walk", row.title)
    }

    @Test
    fun deletingOneRemovesItsBackupForGood() {
        // Two recordings' backups, the newer listed first; deleting it leaves the older.
        val older = 1774008000000L
        val newer = older + 86_400_000L
        backup(older)
        backup(newer)
        val (_, list) = openDeletedActivities(2)
        val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        assertEquals(listOf(format.format(Date(newer)), format.format(Date(older))), listOf(label(list, 0), label(list, 1)))
        tapInDialog(list, 0, DialogInterface.BUTTON_NEGATIVE)
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(format.format(Date(older)), label(list, 0))
        assertEquals(null, ServiceFactory(graph, 0).trackStore().getExistingBackup(newer))
    }
}
