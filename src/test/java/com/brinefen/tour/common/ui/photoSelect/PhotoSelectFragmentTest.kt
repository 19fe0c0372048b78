/*
 * Inserts one user activity with id 21 into the Touren database taken from the app graph, opens it
 * through MainTabs.openPushedActivity, and waits for the detail destination and its recycler view.
 * It then navigates to the photo selection with three file URIs, long-presses the middle photo and
 * taps Done. Afterwards it checks that the detail is current again, that the activity's photo rows
 * hold exactly the chosen URI as CREATED, and that the activity's unique upload work is enqueued.
 */
package com.brinefen.tour.common.ui.photoSelect

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brinefen.shared.touren.impl.database.TourenDatabase
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActivityPhotoUploads
import unnamed.AppGraph
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityEntity
import unnamed.activityPhotoRows

// The photo selection over the activity detail (opened at the id TourNavigator.openImages navigates to, as
// nothing running calls it) shows the photos it is given; a long press chooses one, and Done hands the chosen photo back
// to the detail, which stores it with the activity as a photo not yet uploaded and queues its upload.
@RunWith(RobolectricTestRunner::class)
class PhotoSelectFragmentTest {
    /**
     * Runs both before and after the test, so each run starts and ends without the cached factory
     * and Compose state.
     */
    @Before
    @After
    fun forgetApplication() {
        // Clears the cached AndroidViewModelFactory singleton by reflection, so the next lookup
        // builds a factory for the current Application instead of reusing one made with an earlier
        // one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        MainTabs.resetCompose()
    }

    @Test
    fun aChosenPhotoJoinsTheActivityOnDone() {
        val app = RuntimeEnvironment.getApplication()
        val database = ((app as TourenApplication).generatedComponent() as AppGraph).tourenDatabaseProvider.get() as TourenDatabase
        val stats = TrackStats(5200f, 400, 700, 180, 180, null, null, null, null, 3600L, 3400L, 1776254400, null, null, null, null, null, null, null)
        runBlocking {
            // Id 21 is also the id the detail is opened at and the id photo rows and upload work
            // are looked up by below.
            database.userActivityDao().insertUserActivity(UserActivityEntity(21, null, null, null, null, null, null, null, "Forest round", null, null, stats,
                null, 3600, null, 0, 0, 0, null, SyncState.entries.first(), null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 0, 0, false))
        }
        val activity = MainTabs.openPushedActivity(21)
        idleUntil { activity.navController.currentDestination?.id == 2131362767 && activity.findViewById<View>(R.id.recyclerView) != null }

        // Each photo is a real 8-byte file in the cache directory, turned into a file URI string;
        // the one chosen later is images[1], the "lake" file.
        val images = listOf("ridge", "lake", "hut").map { Uri.fromFile(File(app.cacheDir, "$it.jpg").apply { writeBytes(ByteArray(8)) }).toString() }
        activity.navController.navigate(2131363069, bundleOf("images" to images.toTypedArray()))
        // The selection is looked up among every top-level fragment's child fragments and is null
        // until it is shown, so these lambdas are evaluated afresh on each call.
        val dialog = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<PhotoSelectFragment>().firstOrNull() }
        val grid = { dialog()?.view?.findViewById<RecyclerView>(2131362617) }
        // Waiting for three children means each given URI has a cell before Done is read.
        idleUntil { (grid()?.childCount ?: 0) == 3 }
        val done = dialog()!!.requireView().findViewById<TextView>(2131362364)
        // Done starts disabled while no photo is chosen.
        assertFalse(done.isEnabled)

        // The long press enables Done at once, but the mark's visibility is awaited with idleUntil
        // before it is asserted.
        grid()!!.getChildAt(1).performLongClick()
        assertTrue(done.isEnabled)
        val marked = { (0 until 3).filter { grid()!!.getChildAt(it).findViewById<View>(R.id.photo_select_mark).isShown } }
        idleUntil { marked() == listOf(1) }
        assertEquals(listOf(1), marked())

        done.performClick()
        // Waits until Done has stored a photo row for activity 21.
        idleUntil { (database as RoomDatabase).activityPhotoRows(21).isNotEmpty() }
        // After Done the navigation is back at the detail destination the test waited for earlier.
        assertEquals(2131362767, activity.navController.currentDestination?.id)
        val stored = (database as RoomDatabase).activityPhotoRows(21).map { it.urlString to it.userActivitySyncState }
        // Only the long-pressed URI is stored, so one pair is expected and the other two photos
        // are left out.
        assertEquals(listOf(images[1] to SyncState.CREATED), stored)
        // Its upload is queued for the activity (AddActivityPhotosWorker, ten seconds on).
        val upload = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(ActivityPhotoUploads.uniqueName(21)).get().map { it.state } }
        // Waits until WorkManager reports the unique work, then expects a single entry that is
        // still ENQUEUED rather than running.
        idleUntil { upload().isNotEmpty() }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), upload())
    }
}
