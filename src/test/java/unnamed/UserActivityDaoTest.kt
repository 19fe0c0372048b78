package unnamed

import android.app.Application
import androidx.room.Room
import com.brinefen.shared.touren.impl.database.TourenDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Recorded activities (job 21) live in the user database: an activity comes back whole from its
// row, the upload looks up a user's activities by sync state, and deleted ones are gone.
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
}
