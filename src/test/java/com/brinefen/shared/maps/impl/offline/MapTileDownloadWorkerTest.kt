/*
 * Runs one Robolectric test from the billing state to the offline list. It sets the paid flag and
 * waits for a map style with a URL. It then queues an area on the download client and runs a
 * worker that the application's own WorkManager factory builds. Next it checks the region's rows
 * in the offline tiles database, one stored tile file and the completion flag. Last, it follows
 * the single notification through MainActivity into OfflineMapsActivity and reads the rows and
 * summary shown there.
 */
package com.brinefen.shared.maps.impl.offline

import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import backend.BackendServer
import com.brinefen.tour.R
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.maps.ui.offline.OfflineMapsActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppGraph
import unnamed.AreaBounds
import unnamed.BillingStore
import unnamed.MainTabs
import unnamed.MainTabs.idleUntil
import unnamed.MapStyleRepository
import unnamed.MapTileDownloadWorkerFactory
import unnamed.OfflineTileDownloadClient
import unnamed.testWorkerParameters

// An offline area: a queued area's download worker (as the application's WorkManager configuration creates it)
// stores the area's tiles from the map catalogue's tile URL template (the stand-in backend's), and its notification opens
// the overview, which lists it.
@RunWith(RobolectricTestRunner::class)
class MapTileDownloadWorkerTest {
    /**
     * The property is set when the test instance is built, before the test body runs, so code that
     * reads backend.url during the test gets this server's address.
     */
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }
    private val app get() = RuntimeEnvironment.getApplication() as TourenApplication
    private val graph get() = app.generatedComponent() as AppGraph

    @After
    fun stopBackend() {
        // The property is cleared before the server closes, so a later test can't pick up the
        // address of a closed server.
        System.clearProperty("backend.url")
        backend.close()
    }

    @Test
    fun aQueuedAreaGetsItsTilesAndIsListed() {
        (graph.billingDelegateProvider.get() as BillingStore).isPaid.value = true
        MainTabs.open(2131363091)
        // The worker needs a style that has a URL, so the download waits until the user's style
        // list holds one.
        idleUntil { (graph.mapStyleRepositoryProvider.get() as MapStyleRepository).getUserFlow().value.any { it.url != null } }
        val engine = (graph.mapTileDownloadWorkerProvider.get() as MapTileDownloadWorkerFactory).downloadClient as OfflineTileDownloadClient
        // add suspends, hence runBlocking; the region id it returns keys every later query.
        val regionId = runBlocking { engine.downloadQueue.add("Hall", "brinefenOSM", AreaBounds(47.41, 47.40, 11.31, 11.30)) }

        // startWork().get() blocks until the worker finishes.
        val result = app.workManagerConfiguration.workerFactory
            .createWorker(app, MapTileDownloadWorker::class.java.name, testWorkerParameters(workDataOf()))!!
            .startWork().get()

        assertEquals(ListenableWorker.Result.success(), result)
        val db = (graph.offlineTilesDatabaseProvider.get() as RoomDatabase).openHelper.readableDatabase
        val tiles = db.query("SELECT t.z, t.x, t.y FROM Tile t JOIN RegionTile r ON r.tile_id = t.id WHERE r.region_id = ? ORDER BY t.z", arrayOf(regionId))
            .use { c -> List(c.count) { c.moveToNext(); "${c.getInt(0)}/${c.getInt(1)}/${c.getInt(2)}" } }
        // One tile for each zoom from 8 to 12, each tile a child of the one before. x and y
        // double, plus one in the right or lower half: 136→272, and 89→179 (2×89+1).
        assertEquals(listOf("8/136/89", "9/272/179", "10/544/358", "11/1088/716", "12/2176/1433"), tiles)
        val png = File(app.filesDir, "offline_tiles/brinefenOSM/12/2176/1433").readBytes()
        // Bytes 1 to 3 of a PNG file's signature spell "PNG", so this checks that the stored tile
        // is a PNG image.
        assertEquals("PNG", String(png, 1, 3))
        assertEquals(1, db.query("SELECT is_complete FROM RegionContent WHERE region_id = ?", arrayOf(regionId)).use { it.moveToFirst(); it.getInt(0) })

        // The finished area's notification opens the offline maps through MainActivity's link handling.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent wrapped by the notification's PendingIntent, so launching
        // MainActivity with it reproduces a tap.
        val tapped = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        idleUntil { shadowOf(tapped).peekNextStartedActivity()?.component?.className == OfflineMapsActivity::class.java.name }
        val activity = Robolectric.buildActivity(OfflineMapsActivity::class.java, shadowOf(tapped).nextStartedActivity).setup().get()
        // Each child of the list is read as a TextView.
        val rows = { activity.findViewById<RecyclerView>(R.id.maps).let { list -> (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } } }
        // The main looper is idled on each check, so pending list updates are applied before the
        // rows are read.
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); rows() == listOf("Outdoor map", "Hall") }
        assertEquals("1 offline area", activity.findViewById<TextView>(R.id.summary_text).text.toString())
    }
}
