package com.brinefen.tour.favorites.impl.db

import android.app.Application
import androidx.room.Room
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity.SyncState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Favourites sync: the server's lists are merged into the local store. A synced list the
// server no longer has goes, a synced one it has takes the server's values, a new one comes in,
// and lists with local changes still to upload are left as they are.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesSyncTest {
    @Test
    fun serverListsMergeWithoutLosingLocalChanges() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FavoritesDatabase::class.java).build()
        val lists = db.favoriteListDao
        val local = listOf(
            FavoriteListEntity(1, "Summer", 1.0, 2, SyncState.SYNCED),
            FavoriteListEntity(2, "Old", 2.0, 0, SyncState.SYNCED),
            FavoriteListEntity(3, "Mine", 3.0, 1, SyncState.UPDATED),
            FavoriteListEntity(-5, "New", 4.0, 0, SyncState.CREATED),
        )
        local.forEach { lists.insertList(it) }

        db.favoriteEntryDao.syncAll(
            arrayListOf(
                FavoriteListEntity(1, "Sommer", 1.5, 4, SyncState.SYNCED),
                FavoriteListEntity(3, "Server name", 3.0, 1, SyncState.SYNCED),
                FavoriteListEntity(7, "Winter", 5.0, 3, SyncState.SYNCED),
            ),
            arrayListOf(),
        )

        assertEquals(FavoriteListEntity(1, "Sommer", 1.5, 4, SyncState.SYNCED), lists.getList(1))
        assertNull(lists.getList(2))
        assertEquals(local[2], lists.getList(3))
        assertEquals(local[3], lists.getList(-5))
        assertEquals(FavoriteListEntity(7, "Winter", 5.0, 3, SyncState.SYNCED), lists.getList(7))
        db.close()
    }
}
