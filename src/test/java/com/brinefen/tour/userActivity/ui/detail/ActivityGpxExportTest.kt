/*
 * Restores an activity from a backup of six points and gives it a title containing a colon and a
 * space, which exercises the file naming. The test opens the activity from a push into its detail
 * and taps the share-GPX action. Robolectric's shadow of the activity captures the started chooser
 * intent. The chooser wraps a send intent carrying a content Uri. The test reads that file through
 * the content resolver and checks its points and first time.
 */
package com.brinefen.tour.userActivity.ui.detail

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.room.RoomDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.DeletedActivityStore
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.ServiceFactory
import unnamed.TrackpointEvent

// The detail's GPX export of a recorded activity starts a share chooser whose file holds the track's points.
@RunWith(RobolectricTestRunner::class)
class ActivityGpxExportTest {
    /**
     * Runs both before and after each test, so no test starts or ends with a cached factory.
     */
    @Before
    @After
    fun forgetApplication() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @Before
    fun composeOnThisTest() {
        MainTabs.resetCompose()
        MainTabs.forgetFileProviderRoots()
    }

    @Test
    fun theExportSharesTheActivitysTrackAsGpx() {
        // A recording of 6 fixes a minute apart, stored as the activity by its restore.
        val id = 1774008000000L
        val graph = (RuntimeEnvironment.getApplication() as TourenApplication).generatedComponent() as AppGraph
        val store = ServiceFactory(graph, 0).trackStore()
        runBlocking {
            // Same six fixes as elsewhere: latitude up by 0.001 from 47.0, fixed longitude, one
            // minute apart starting at the id.
            val fixes = (0..5).map { TrackpointEvent(47.0 + it * 0.001, 11.5, 600.0 + it, 5f, null, id + it * 60_000L, null, null, null, null, null, null, null, null) }
            store.writeBackup(id, fixes).getOrThrow()
            DeletedActivityStore(store, graph.userActivityDao).restore(id).getOrThrow()
        }
        (graph.tourenDatabaseProvider.get() as RoomDatabase).openHelper.writableDatabase
            .execSQL("UPDATE UserActivity SET title = ? WHERE id = ?", arrayOf("Ridge walk: north", id))
        val app = RuntimeEnvironment.getApplication()
        val activity = MainTabs.openPushedActivity(id)
        // Waits until the pushed activity has reached the detail destination.
        idleUntil { activity.navController.currentDestination?.id == 2131362767 }
        val actions = { activity.findViewById<ComposeView>(R.id.actions) }
        // Waits until the actions ComposeView shows the share label read from resources.
        idleUntil { actions() != null && MainTabs.texts(actions()).contains(app.getString(R.string.submenu_share_gpx)) }

        MainTabs.tap(actions(), app.getString(R.string.submenu_share_gpx))
        // peekNextStartedActivity leaves the intent in place; nextStartedActivity then takes it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/gpx+xml", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The file is named by the first point's day, the type, the id and the title, each character but letters,
        // digits, "_" and "-" made "_"; the chooser by the title.
        assertTrue(uri.lastPathSegment!!, Regex("2026-03-20_[A-Za-z0-9_-]*_${id}_Ridge_walk__north\\.gpx").matches(uri.lastPathSegment!!))
        // The chooser title keeps the raw title, colon included, followed by " GPX".
        assertEquals("Ridge walk: north GPX", chooser.getStringExtra(Intent.EXTRA_TITLE))
        val gpx = app.contentResolver.openInputStream(uri)!!.use { it.reader().readText() }
        // Captures the lat and lon of each trkpt; the pattern accepts only digits and dots, which
        // covers these positive coordinates.
        val points = Regex("<trkpt lat=\"([0-9.]+)\" lon=\"([0-9.]+)\"").findAll(gpx).map { it.groupValues[1].toDouble() to it.groupValues[2].toDouble() }.toList()
        assertEquals(6, points.size)
        points.forEachIndexed { i, (lat, lon) ->
            assertEquals(47.0 + i * 0.001, lat, 1e-6)
            assertEquals(11.5, lon, 1e-6)
        }
        // The first point's time is expected in UTC form with a trailing "Z".
        assertTrue(gpx.contains("<time>2026-03-20T12:00:00Z</time>"))
    }
}
