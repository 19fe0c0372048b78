/*
 * Declares the favourites queries as suspend reads and writes and as Flows for observation. Every
 * result is typed Any? or Flow<*>, so callers must cast it to the row types they expect, as
 * FavoriteListsRepository does.
 */
package unnamed

import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of FavoritesDatabase (tables FavoriteEntry and FavoriteList), built by FavoriteRepository.
 */
interface ListDao {
    /**
     * FavoriteListsRepository casts this Flow to a list of FavoriteEntryEntity and reads it for
     * getListIds, the default list's entries and entries().
     */
    fun observeEntries(): Flow<*>
    suspend fun getLists(): Any?
    fun observeLists(): Flow<*>
    suspend fun getEntries(): Any?
    suspend fun insertEntry(source: FavoriteReference, entryId: Long, listId: Long): Any?
    fun observeListEntries(listId: Long, source: FavoriteReference): Flow<*>
    fun observeAllEntries(): Flow<*>
    suspend fun insertList(list: FavoriteListEntity): Any?
    suspend fun updateList(list: FavoriteListEntity): Any?
    suspend fun insertFavorite(entity: FavoriteEntryEntity): Any?
    suspend fun deleteAllEntries(): Any?
    suspend fun deleteFavorite(entity: FavoriteEntryEntity): Any?
    fun observeEntriesFor(id: Long?): Flow<*>
    fun observeEntriesBySource(source: FavoriteReference): Flow<*>
    suspend fun getList(listId: Long): Any?
    fun observeEntryIds(): Flow<*>
    suspend fun getListEntries(listId: Long, source: FavoriteReference): Any?
    suspend fun findEntries(listId: Long): Any?
    suspend fun deleteAllLists(): Any?
    suspend fun getAllEntries(): Any?
    fun observeEntryDetails(): Flow<*>
}
