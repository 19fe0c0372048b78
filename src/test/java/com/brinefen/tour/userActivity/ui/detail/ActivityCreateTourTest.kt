/*
 * Builds an activity by writing a backup of six track points for an id and restoring it through
 * DeletedActivityStore. The backup file may then be deleted again, the activity is retitled by
 * SQL, and "Create tour" is tapped in its submenu. Results are read straight from the tour_detail
 * table through the Room open helper. The first test checks the stored tour's columns and then
 * that my tours lists it. The second captures Timber logs to check that an activity without a
 * track logs a failure and stores no tour.
 */
package com.brinefen.tour.userActivity.ui.detail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber
import unnamed.AppGraph
import unnamed.DeletedActivityStore
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.MainTabs.views
import unnamed.ServiceFactory
import unnamed.TrackpointEvent

// The activity submenu's "Create tour" makes the shown activity the user's own tour, with its title
// and track, which my tours lists; an activity without track points makes none.
@RunWith(RobolectricTestRunner::class)
class ActivityCreateTourTest {
    /**
     * JUnit makes a new test instance per test, so the graph and writable database are fetched
     * once for each test.
     */
    private val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
    private val db = (graph.tourenDatabaseProvider.get() as RoomDatabase).openHelper.writableDatabase

    @Before
    fun freshState() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        MainTabs.resetCompose()
    }

    /** The activity [id] (6 fixes a minute apart, its points kept or not) opened by its push; its submenu's "Create tour" tapped. */
    private fun createTour(id: Long, keepPoints: Boolean): MainActivity {
        val store = ServiceFactory(graph, 0).trackStore()
        runBlocking {
            // Six points: latitude rises by 0.001 from 47.0 at a fixed longitude, altitude rises
            // by one from 600, and timestamps start at the id and step one minute.
            store.writeBackup(id, (0..5).map { TrackpointEvent(47.0 + it * 0.001, 11.5, 600.0 + it, 5f, null, id + it * 60_000L, null, null, null, null, null, null, null, null) }).getOrThrow()
            // The restore creates the UserActivity row from the backup; getOrThrow fails the test
            // if the write or the restore fails.
            DeletedActivityStore(store, graph.userActivityDao).restore(id).getOrThrow()
            // Deleting the backup after the restore leaves the activity row without any stored
            // points.
            if (!keepPoints) store.getBackupFile(id).delete()
        }
        db.execSQL("UPDATE UserActivity SET title = ? WHERE id = ?", arrayOf("Ridge walk", id))
        val (activity, submenu) = MainTabs.openActivitySubmenu(id)
        views(submenu.requireView()).first { (it as? TextView)?.text == "Create tour" }.performClick()
        return activity
    }

    /**
     * Reads each row's four columns as strings until the cursor runs out; use closes the cursor.
     */
    private fun tours(): List<List<String>> =
        db.query("SELECT title, distanceMeter, latitude, isUserTour FROM tour_detail").use { c ->
            generateSequence { if (c.moveToNext()) (0..3).map(c::getString) else null }.toList()
        }

    @Test
    fun createTourStoresTheActivityAsAnOwnTourListedInMyTours() {
        val id = 1774008000000L
        val activity = createTour(id, true)
        idleUntil { tours().isNotEmpty() }
        // The expected distance is the activity's track_distanceMeter cast to an integer and
        // compared as a string against the tour's distanceMeter.
        val distance = db.query("SELECT CAST(track_distanceMeter AS INTEGER) FROM UserActivity WHERE id = ?", arrayOf(id)).use { it.moveToFirst(); it.getString(0) }
        // The title, the track's distance, its middle point; the user's own tour.
        assertEquals(listOf(listOf("Ridge walk", distance, "47.003", "1")), tours())

        // Switches the bottom navigation to a tab by its id, then taps a view found by id to reach
        // my tours.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 2131362089
        idleUntil { activity.findViewById<View>(2131362726)?.isShown == true }
        activity.findViewById<View>(2131362726).performClick()
        val list = { activity.findViewById<RecyclerView>(2131362961) }
        // Waits for the my_tours destination with at least one row bound.
        idleUntil { activity.navController.currentDestination?.id == R.id.my_tours && (list()?.childCount ?: 0) > 0 }
        // Only the first line of the row's text is compared with the title.
        assertEquals("Ridge walk", (list().getChildAt(0) as TextView).text.lines().first())
    }

    @Test
    fun anActivityWithoutTrackPointsMakesNoTour() {
        val failures = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Records the throwable's message for every log whose message starts "Unable to
                // create tour".
                if (message.startsWith("Unable to create tour")) failures += t?.message.orEmpty()
            }
        }
        Timber.plant(tree)
        try {
            createTour(1774011600000L, false)
            // Waits for the failure to be logged; the finally block uproots the tree so it
            // collects nothing in later tests.
            idleUntil { failures.isNotEmpty() }
        } finally {
            Timber.uproot(tree)
        }
        // Each message is compared only up to its first "(".
        assertEquals(listOf("Useractivity"), failures.map { it.substringBefore('(') })
        assertEquals(emptyList<List<String>>(), tours())
    }
}
