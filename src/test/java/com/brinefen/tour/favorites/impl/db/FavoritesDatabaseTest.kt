package com.brinefen.tour.favorites.impl.db

import android.app.Application
import androidx.room.Room
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Favourite lists (job 13) are kept in the favorites database: a list the app stores comes back
// from its DAO whole, with its sync state.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesDatabaseTest {
    @Test
    fun storedListComesBack() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FavoritesDatabase::class.java).build()
        val list = FavoriteListEntity(5, "Summer", 1.5, 0, FavoriteListEntity.SyncState.CREATED)
        db.favoriteListDao.insertList(list)
        assertEquals(list, db.favoriteListDao.getList(5))
        db.close()
    }
}
