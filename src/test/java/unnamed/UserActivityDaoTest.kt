package unnamed

import android.app.Application
import androidx.room.Room
import androidx.work.Data
import com.brinefen.shared.touren.impl.activity.ActivityGeoObjectRelationsWorker
import com.brinefen.shared.touren.impl.database.TourenDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Instant

// Recorded activities live in the user database: an activity comes back whole from its
// row, the upload looks up a user's activities by sync state, and deleted ones are gone; their
// geo-object sync rows hold the relations worker's retry time.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserActivityDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TourenDatabase::class.java).build()
    private val dao = db.userActivityDao()

    @After
    fun close() = db.close()

    private fun activity(id: Long, userId: String?, syncState: SyncState, downhill: DownhillStats? = null) = UserActivityEntity(
        id, 77L, 103, "h$id", 3L, 0, 0, userId, "Morning climb", "Innsbruck", 4,
        TrackStats(12500.5f, 600, 2100, 1500, 1480, 1.5f, 4.25f, 0.1f, 0.35f, 18000L, 15000L, 1714550400L,
            120, 170, 80, 95, null, null, 2100),
        downhill, 60, "note", 2, 5, 1, "v2", syncState, 1714560000L, "ref", "ref-1",
        47.1, 47.3, 11.2, 11.4, "anna", "Anna B.", "resort-9", "AB", -3.5, 8.0, "sunny", 10.0, 40.0,
        "hiking", 1, 6, true,
    )

    @Test
    fun activityComesBackWholeFromItsRow() = runBlocking {
        val stored = activity(1, "user-1", SyncState.CREATED, DownhillStats(3, 900.0, 4200.5, 1100.0))
        dao.insertUserActivity(stored)
        assertEquals(stored, dao.getUserActivityById(1))
        assertNull(dao.getUserActivityById(2))
    }

    @Test
    fun syncStateSelectsAUsersActivitiesAndDeletedOnesAreGone() = runBlocking {
        dao.insertUserActivity(activity(1, "user-1", SyncState.CREATED))
        dao.insertUserActivity(activity(2, "user-1", SyncState.SYNCED))
        dao.insertUserActivity(activity(3, "user-2", SyncState.CREATED))

        dao.updateSyncState(2, SyncState.UPDATED)
        assertEquals(listOf(1L, 2L), dao.getIdsByUserAndSyncState("user-1", listOf(SyncState.CREATED, SyncState.UPDATED)))
        UserActivityDao.deleteByIds(dao, listOf(1L, 3L))
        assertNull(dao.getUserActivityById(1))
        assertNull(dao.getUserActivityById(3))
        assertEquals(SyncState.UPDATED, (dao.getUserActivityById(2) as UserActivityEntity).syncState)
    }

    // The sync deletes an activity the user deleted once the backend has: what shows the
    // activity learns that it is gone.
    @Test
    fun aDeletedActivityIsGoneForItsObservers() = runBlocking {
        dao.insertUserActivity(activity(1, "user-1", SyncState.DELETED))
        val observed = Channel<Any?>(Channel.UNLIMITED)
        val observer = launch(Dispatchers.IO) { dao.observeUserActivity(EntityId(1))!!.collect { observed.send(it) } }
        assertEquals(1L, (observed.receive() as UserActivityEntity).id)
        dao.deleteById(1)
        assertNull(withTimeout(5000) { observed.receive() })
        observer.cancel()
    }

    // The activity detail opens an activity by the row's id (the server's once synced), by the internal
    // id that `uuid` keeps, or by its hash; `idTouren` is the tour's id, not the activity's.
    @Test
    fun detailFindsTheActivityByEachKindOfKey() = runBlocking {
        dao.insertUserActivity(activity(5001, "user-1", SyncState.SYNCED).copy(uuid = -1714550400L))
        for (key in listOf(EntityId(5001), InternalId(-1714550400L), HashId("h5001"))) {
            assertEquals(5001L, (dao.observeUserActivity(key)!!.first() as UserActivityEntity).id)
        }
    }

    // The geo-object relations worker waits out the retry time (epoch seconds) of the activity's
    // sync row; no row, or a time already past, means no wait. Writing the row again replaces it.
    @Test
    fun relationsWorkerWaitsOutTheSyncRowsRetryTime() = runBlocking {
        val syncDao = db.geoObjectSyncActivityRefDao()
        val repository = object : TrackRepository {
            override suspend fun importTrack(ownerId: Long, providerId: Long, encoded: Track3, providerNativeId: String) = error("unused")
            override suspend fun syncActivity(activityId: Long, attempt: Int?) = error("unused")
            override suspend fun applyServerElevation(activityId: Long) = error("unused")
        }
        val worker = ActivityGeoObjectRelationsWorker(RuntimeEnvironment.getApplication(), testWorkerParameters(Data.EMPTY), repository, syncDao)
        dao.insertUserActivity(activity(1, "user-1", SyncState.SYNCED))
        assertNull(worker.getRetryDelay(1))

        val now = Instant.now().epochSecond
        // setListener is a blocking write, which Room refuses on the main thread.
        withContext(Dispatchers.IO) { syncDao.setListener(UserActivityGeoObjectSyncEntity(1, null, now - 5)) }
        assertNull(worker.getRetryDelay(1))
        withContext(Dispatchers.IO) { syncDao.setListener(UserActivityGeoObjectSyncEntity(1, now - 5, now + 60)) }
        assertTrue(worker.getRetryDelay(1)!!.inWholeSeconds in 55..60)
    }
}
