// Written from its callers (FavoritesSyncViewModel, the add-to-list sheet's model; DefaultListRepository's createList):
// the user's favourite lists and the entries in them, over the favourites database (ListDao). Each change is marked for
// the sync (CREATED, DELETED) and queues it (FavoriteSourceParser.requestSync), as DefaultListRepository does; a list
// made here gets an id below the local lists' (DefaultListRepository's rule), with its entries in it.
package unnamed

import android.content.Context
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

interface ListRepository {
    fun observeLists(): Flow<List<FavoriteListEntity>>
    suspend fun getListIds(tourId: Long, source: ItemType): Set<Long?>
    fun observeListEntries(listId: Long): Flow<List<FavoriteEntry>?>
    fun observeDefaultListEntries(): Flow<List<FavoriteEntry>?>
    suspend fun removeEntries(entries: List<FavoriteEntry>): Result<Unit>
    suspend fun addEntries(entries: List<FavoriteEntry>): Result<Unit>
    suspend fun createList(name: String, items: List<FavoriteEntry>): Result<Unit>
}

/** The favourite entries as the missing-tour sync (SyncMissingFavoriteTourWorker) reads and removes them. */
interface FavoriteListStore {
    fun entries(): Flow<List<FavoriteEntry>>
    suspend fun delete(favorite: FavoriteEntry)
}

@Suppress("UNCHECKED_CAST")
/** [itemName]: the name of the item that a sheet adds (a tour's title), which its entries are stored under. */
class FavoriteListsRepository @JvmOverloads constructor(private val context: Context, private val dao: ListDao, private val itemName: String? = null) : ListRepository, FavoriteListStore {
    override fun observeLists() = dao.observeLists() as Flow<List<FavoriteListEntity>>

    private fun storedEntries() = dao.observeEntries() as Flow<List<FavoriteEntryEntity>>

    override fun entries() = storedEntries().map { it.map(::domain) }

    /** Removes a favourite whose tour the server no longer has (the missing-tour sync's); the sync removes it there too. */
    override suspend fun delete(favorite: FavoriteEntry) {
        removeEntries(listOf(favorite)).getOrThrow()
    }

    override suspend fun getListIds(tourId: Long, source: ItemType): Set<Long?> =
        storedEntries().first().filter { it.referenceId == tourId && it.reference.ordinal == source.ordinal }.mapTo(HashSet()) { it.favoriteListId }

    override fun observeListEntries(listId: Long) = (dao.observeEntriesFor(listId) as Flow<List<FavoriteEntryEntity>>).map { it.map(::domain) }

    override fun observeDefaultListEntries() = storedEntries().map { all -> all.filter { it.favoriteListId == null }.sortedBy { it.position }.map(::domain) }

    override suspend fun removeEntries(entries: List<FavoriteEntry>) = change(entries, FavoriteListEntity.SyncState.DELETED, -1)

    override suspend fun addEntries(entries: List<FavoriteEntry>) = change(entries, FavoriteListEntity.SyncState.CREATED, 1)

    override suspend fun createList(name: String, items: List<FavoriteEntry>): Result<Unit> = runCatching {
        require(name.trim().isNotEmpty()) { "Invalid list name. Name was empty after trimming" }
        val lists = observeLists().first()
        val id = (lists.filter { it.syncState == FavoriteListEntity.SyncState.CREATED }.minOfOrNull { it.id }?.coerceAtMost(0L) ?: 0L) - 1
        val position = 1.0 + (lists.maxOfOrNull { it.position } ?: 0.0)
        dao.insertList(FavoriteListEntity(id, name, position, items.size, FavoriteListEntity.SyncState.CREATED))
        for (item in items) dao.insertFavorite(entity(item.copy(favoriteListId = id), FavoriteListEntity.SyncState.CREATED))
        FavoriteSourceParser.requestSync(context, false)
    }

    /** Stores each entry in [state]; a list it is in counts it ([count] 1) or no longer ([count] -1). */
    private suspend fun change(entries: List<FavoriteEntry>, state: FavoriteListEntity.SyncState, count: Int): Result<Unit> = runCatching {
        for (entry in entries) {
            dao.insertFavorite(entity(entry, state))
            val list = observeLists().first().firstOrNull { it.id == entry.favoriteListId } ?: continue
            dao.updateList(list.copy(entriesInList = (list.entriesInList + count).coerceAtLeast(0)))
        }
        FavoriteSourceParser.requestSync(context, false)
    }

    private fun entity(entry: FavoriteEntry, state: FavoriteListEntity.SyncState) = FavoriteEntryEntity(entry.referenceId,
        FavoriteReference.values()[entry.reference.ordinal], entry.favoriteListId, entry.position, entry.name ?: itemName, entry.link, entry.imageUrl, entry.created, state)

    private fun domain(entry: FavoriteEntryEntity) = FavoriteEntry(entry.referenceId, ItemType.values()[entry.reference.ordinal],
        entry.favoriteListId, entry.position, entry.name, entry.link, entry.imageUrl, entry.created)
}
