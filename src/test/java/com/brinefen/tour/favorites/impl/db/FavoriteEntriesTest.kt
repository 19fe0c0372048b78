package com.brinefen.tour.favorites.impl.db

import android.app.Application
import androidx.room.Room
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity.SyncState
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Adding to a favourite list: a stored list comes back whole from its DAO; it shows the tours put in
// it, in their order and apart from other kinds of entries; a tour marked deleted (still to sync) or removed no
// longer shows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteEntriesTest {
    private fun entry(id: Long, reference: FavoriteReference, position: Double, state: SyncState = SyncState.CREATED) =
        FavoriteEntryEntity(id, reference, 5, position, "Entry $id", null, null, 1_700_000_000, state)

    @Test
    fun listShowsItsToursInOrderUntilDeletedOrRemoved() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FavoritesDatabase::class.java).build()
        val lists = db.favoriteListDao
        val summer = FavoriteListEntity(5, "Summer", 1.0, 0, SyncState.SYNCED)
        lists.insertList(summer)
        assertEquals(summer, lists.getList(5))
        listOf(entry(42, FavoriteReference.TOURS, 2.0), entry(7, FavoriteReference.ACTIVITIES, 0.0), entry(43, FavoriteReference.TOURS, 1.0))
            .forEach { lists.insertFavorite(it) }
        assertEquals(listOf(entry(43, FavoriteReference.TOURS, 1.0), entry(42, FavoriteReference.TOURS, 2.0)), lists.getListEntries(5, FavoriteReference.TOURS))

        lists.insertFavorite(entry(42, FavoriteReference.TOURS, 2.0, SyncState.DELETED))
        lists.insertEntry(FavoriteReference.TOURS, 43, 5)
        assertEquals(emptyList<FavoriteEntryEntity>(), lists.getListEntries(5, FavoriteReference.TOURS))
        assertEquals(listOf(entry(7, FavoriteReference.ACTIVITIES, 0.0)), lists.getListEntries(5, FavoriteReference.ACTIVITIES))
        db.close()
    }
}
