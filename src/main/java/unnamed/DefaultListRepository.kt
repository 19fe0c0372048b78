/*
 * Implements the list-and-favorites repository on top of ListDao, mapping DAO flows and queries to
 * domain types and turning each write into a local row change tagged with a sync state. List and
 * item deletes keep the rows and mark them DELETED through update calls. Most writes then call
 * FavoriteSourceParser.requestSync. Most writes are wrapped in runCatching and report errors as a
 * failed Result. Each list row carries an entriesInList count that item inserts and deletes keep
 * adjusted.
 */
package unnamed

import android.content.Context
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity.SyncState as SyncState2
import kotlinx.coroutines.flow.map

class DefaultListRepository(
    private val context: Context,
    private val dao: ListDao,
) : ListRepository {

    override fun observeLists() = dao.observeLists().map { it.toDomain() }
    override suspend fun queryLists(query: ListQuery) = dao.queryLists(query)
    override fun observeListsSorted() = dao.observeListsSorted().map { it.toDomain() }

    override suspend fun createList(
        name: String,
        items: List<FavoriteEntry>,
    ): Result<Unit> = runCatching {
        // Blank or whitespace-only names fail the Result with IllegalArgumentException before
        // anything is written; the untrimmed name is what gets stored.
        require(name.trim().isNotEmpty()) { "Invalid list name. Name was empty after trimming" }
        // Locally created lists get an id below the smallest existing one
        val id = (dao.getMinListId() ?: 0L) - 1
        // The new list goes one above the highest score, e.g. a max of 3.5 gives 4.0, and an empty
        // table gives 1.0.
        val score = 1.0 + (dao.getMaxListScore() ?: 0.0)

        val favoriteList = FavoriteListEntity(
            id = id,
            name = name,
            position = score,
            entriesInList = items.size,
            syncState = SyncState2.CREATED
        )

        // The list row is inserted before its entries so their favoriteListId points at an
        // existing list.
        dao.insertList(favoriteList)

        for (item in items) {
            // Each entry is moved into the new list by copy, whatever favoriteListId it carried.
            dao.insertFavorite(
                item.toEntity(SyncState2.CREATED).copy(favoriteListId = id)
            )
        }
        FavoriteSourceParser.requestSync(context, false)
    }

    override suspend fun renameList(
        listId: Long,
        newName: String
    ): Result<Unit> = runCatching {
        val list = dao.getListById(listId)
        // An unknown id fails the Result with IllegalArgumentException, so no update and no sync
        // request happen.
        val updatedList = requireNotNull(value = list) {
            "Could not find favoriteList with id `$listId`"
        }.copy(
            name = newName,
            syncState = SyncState2.UPDATED
        )
        dao.updateList(updatedList)
        FavoriteSourceParser.requestSync(context, false)
    }

    override suspend fun updateListScore(
        listId: Long,
        newScore: Double
    ): Result<Unit> = runCatching {
        val list = dao.getListById(listId)
        val updatedList = requireNotNull(value = list) {
            "Could not find favoriteList with id `$listId`"
        }.copy(
            position = newScore,
            syncState = SyncState2.UPDATED
        )
        dao.updateList(updatedList)
        FavoriteSourceParser.requestSync(context, false)
    }

    override suspend fun deleteList(listId: Long): Result<Unit> = runCatching {
        // The list row is kept and only marked DELETED; its entries are not touched here.
        val list = dao.getListById(listId)
        val updatedList = requireNotNull(value = list) {
            "Could not find favoriteList with id `$listId`"
        }.copy(syncState = SyncState2.DELETED)
        dao.updateList(updatedList)
        FavoriteSourceParser.requestSync(context, false)
    }

    override fun observeListById(
        id: Long
    ) = dao.observeListById(
        id
    ).map { it.toDomain() }

    override fun observeAll() = dao.observeAllFavorites().map { it.toDomain() }

    override suspend fun upsertItem(
        e: FavoriteEntry
    ): Result<Unit> = upsertItems(entries = listOf(e))

    override suspend fun upsertItems(entries: List<FavoriteEntry>): Result<Unit> {
        // Not wrapped in runCatching, so exceptions from getListById propagate, while insert
        // failures are collected per entry and later entries still run.
        val results = entries.map { entry ->
            val listId = entry.favoriteListId
            val list = listId?.let { dao.getListById(it) }
            if (listId != null && list == null) {
                // This return leaves upsertItems itself from inside the inline map, skipping the
                // remaining entries and the sync request.
                return Result.failure(
                    IllegalArgumentException("Could not find favoriteList with id `$listId`")
                )
            }
            val result: Result<Unit> = runCatching {
                dao.insertFavorite(entry.toEntity(SyncState2.CREATED))
            }
            // Keep the list's item count in step with the inserted entry
            if (result.isSuccess && list != null) {
                // The list is re-read for every entry, so several inserts into one list
                // accumulate, e.g. 2 becomes 3 then 4; entries without a list id change no count.
                dao.updateList(list.copy(entriesInList = list.entriesInList + 1))
            }
            result
        }

        FavoriteSourceParser.requestSync(context, false)
        // Gives the first failed insert's Result, else success; sync was already requested even if
        // some inserts failed.
        return results.firstOrNull { it.isFailure } ?: Result.success(Unit)
    }

    override suspend fun updateItem(e: FavoriteEntry, newScore: Double): Result<Unit> = runCatching {
        // The entity is built field by field so newScore replaces the position and the state
        // becomes UPDATED.
        val entity = FavoriteEntryEntity(
            referenceId = e.referenceId,
            reference = e.reference.mapCategory(),
            favoriteListId = e.favoriteListId,
            position = newScore,
            name = e.name,
            link = e.link,
            imageUrl = e.imageUrl,
            created = e.created,
            syncState = SyncState2.UPDATED
        )
        dao.updateFavorite(entity)
        FavoriteSourceParser.requestSync(context, false)
    }

    override suspend fun deleteItem(e: FavoriteEntry): Result<Unit> = deleteItems(listOf(e))

    override suspend fun deleteItems(e: List<FavoriteEntry>): Result<Unit> = runCatching {
        for (entry in e) {
            val listId = entry.favoriteListId
            dao.updateFavorite(entry.toEntity(SyncState2.DELETED))
            if (listId != null) {
                val list = dao.getListById(listId)
                if (list != null) {
                    // The count is recomputed from the DAO rather than decremented.
                    val count = dao.countFavorites(listId)
                    dao.updateList(list.copy(entriesInList = count))
                }
            }
        }
        // Any exception in the loop ends it early and skips this sync request.
        FavoriteSourceParser.requestSync(context, false)
    }

    override suspend fun hasItems(
        listId: Long,
        type: ItemType
    ): Boolean = dao.getFavorites(
        listId,
        type.mapCategory()
    ).isNotEmpty()


    override suspend fun removeEntries(
        type: ItemType,
        minOrder: Long,
        maxOrder: Long
    ): Result<Unit> = runCatching {
        // Unlike the other writes, no sync request follows this removal.
        dao.removeEntries(
            type.mapCategory(),
            minOrder,
            maxOrder
        )
    }

    override suspend fun loadItems(
        listId: Long,
        type: ItemType
    ) = dao.getFavorites(
        listId,
        type.mapCategory()
    ).toList()


    override suspend fun refreshAll() = run {
        // The two steps run back to back in this order; the result of completeRefresh is returned.
        dao.beginRefresh()
        dao.completeRefresh()
    }

    override fun getSyncStatus() = dao.getSyncStatus()

    override fun observeTours() =
        dao.observeFavoritesByCategory(ItemType.Tours.mapCategory()).map { it.toDomain() }

    override fun observeSummary() = dao.observeSummary().map { it.toDomain() }

    override fun observeByIdAndType(listId: Long, type: ItemType) =
        dao.observeFavorites(listId, type.mapCategory()).map { it.toDomain() }
}
