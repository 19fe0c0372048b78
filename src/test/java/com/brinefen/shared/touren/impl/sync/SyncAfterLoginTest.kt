package com.brinefen.shared.touren.impl.sync

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.workDataOf
import backend.BackendServer
import com.brinefen.tour.app.TourenApplication
import com.brinefen.tour.common.impl.auth.AfterLoginWorker
import com.brinefen.shared.touren.impl.photo.AddActivityPhotosWorker
import com.brinefen.tour.favorites.impl.worker.FavoriteSyncWorker
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.room.RoomDatabase
import android.net.Uri
import java.io.File
import unnamed.ActivityPhoto
import unnamed.ActivityPhotoUploads
import unnamed.ActivityPhotoStore
import unnamed.AfterLoginTasks
import unnamed.FavoriteSourceParser
import unnamed.AppGraph
import unnamed.AuthenticationRepositoryImpl
import unnamed.SyncState
import unnamed.TrackStats
import unnamed.UserActivityEntity
import unnamed.testWorkerParameters

// The sync after login: a login queues AfterLoginWorker, which queues the sync (SyncWorker); the sync uploads
// the signed-in user's activity stored on this device and stores the backend's activity of the user that the device
// lacks; the uploaded activity's photo on this device stays with it under the backend's id, and its upload, queued by
// the sync under that id, reaches the backend. WorkManager's part (the host's, one instance for the whole test run) is played by the test: each queued worker
// as the application's worker factory builds it.
@RunWith(RobolectricTestRunner::class)
class SyncAfterLoginTest {
    private val backend = BackendServer().also { System.setProperty("backend.url", it.baseUrl) }

    @After
    fun stopBackend() {
        System.clearProperty("backend.url")
        backend.close()
    }

    private fun runQueued(uniqueName: String, worker: String, input: Data = Data.EMPTY): ListenableWorker.Result {
        val app = RuntimeEnvironment.getApplication() as TourenApplication
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get().isNotEmpty())
        return app.workManagerConfiguration.workerFactory.createWorker(app, worker, testWorkerParameters(input))!!.startWork().get()
    }

    @Test
    fun theUsersStoredActivityIsUploadedAndTheBackendsIsStored() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val activities = ((app as GeneratedComponentManager<*>).generatedComponent() as AppGraph).getUserActivityDao()
        val account = AuthenticationRepositoryImpl.of(app)
        val userId = account.register("hiker@example.org", "summit", "Anna", "Berger").getOrThrow().id
        account.logout()
        activities.insertUserActivity(UserActivityEntity(
            1_700_100_000_000, 1_700_100_000_000, null, null, 3, null, null, userId, "Morning climb", null, null,
            TrackStats(5200f, 600, 1100, 500, 20, null, null, null, null, 5400, 5000, 1_700_100_000, null, null, null, null, null, null, null),
            null, 3600, null, 0, 0, 0, null, SyncState.CREATED, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, 0, false,
        ))
        val database = ((app as GeneratedComponentManager<*>).generatedComponent() as AppGraph).tourenDatabaseProvider.get() as RoomDatabase
        val photo = Uri.fromFile(File.createTempFile("summit", ".jpg").apply { writeBytes(byteArrayOf(5, 6, 7)); deleteOnExit() }).toString()
        ActivityPhotoStore(database).update(1_700_100_000_000) { it + ActivityPhoto(photo, photo, 46.6, 8.0) }.getOrThrow()

        account.login("hiker@example.org", "summit").getOrThrow()
        assertEquals(ListenableWorker.Result.success(), runQueued("AfterLoginWorker", AfterLoginWorker::class.java.name))
        assertEquals(ListenableWorker.Result.success(), runQueued(AfterLoginTasks.UNIQUE_NAME, SyncWorker::class.java.name))
        assertEquals(ListenableWorker.Result.success(), runQueued(FavoriteSourceParser.UNIQUE_WORK, FavoriteSyncWorker::class.java.name))

        // The stored activity is on the backend and kept here under the backend's id as synced.
        val uploaded = backend.storedActivities.filterValues { it["title"].toString() == "\"Morning climb\"" }.keys
        val synced = uploaded.single { (activities.getUserActivityById(it) as UserActivityEntity?)?.syncState == SyncState.SYNCED }
        val photoOwners = database.openHelper.readableDatabase.query("SELECT activityId FROM activity_detail_photo").use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
        }
        assertEquals(listOf(synced), photoOwners)
        // The photo's upload, queued by the sync for the uploaded activity, sends it under the backend's id.
        assertEquals(ListenableWorker.Result.success(), runQueued(ActivityPhotoUploads.uniqueName(synced),
            AddActivityPhotosWorker::class.java.name, workDataOf("user_activity_internal_id" to synced)))
        assertEquals(listOf(synced to listOf<Byte>(5, 6, 7)), backend.activityPhotosKept.map { it.activityId to it.bytes.toList() })
        assertEquals(emptyList<Long>(), activities.getIdsByUserAndSyncState(userId, listOf(SyncState.CREATED, SyncState.UPDATED)))
        val fetched = activities.getUserActivityById(9001) as UserActivityEntity
        assertEquals(listOf("Ridge loop", userId, 900), listOf(fetched.title, fetched.userId, fetched.track.ascent))
    }
}
