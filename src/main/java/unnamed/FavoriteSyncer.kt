/*
 * Pushes local changes to favorite lists and entries through LocalFavorites, reports each outcome
 * to TourSyncer, then rebuilds the local tables from the server's response. sync pushes lists
 * first, then entries, then calls localStore.syncLocalChanges. syncAll runs sync only when a user
 * is signed in and turns the response into SYNCED entities. pushList and deleteUnknown send each
 * item to pushFavoriteList or pushEntry according to its syncState, then fold the per-item Results
 * into one.
 */
package unnamed

import timber.log.Timber
import com.google.android.gms.common.api.ApiException
import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity.SyncState

class FavoriteSyncer(
    private val api: TourSyncer,
    private val localStore: LocalFavorites,
    private val settings: AuthenticationRepository,
) {

    /**
     * The order matters: lists are pushed before entries, and the first failing stage returns its
     * failure before any later stage runs.
     */
    suspend fun sync(): Result<SyncResponse?> {
        val records = api.saveRecords()
        val filtered = records.filter {
            // Don't send deleted records that were never created remotely
            if (it.syncState == SyncState.DELETED && it.id < 0) {
                api.uploadInBatches(setOf(it.id))
                return@filter false
            }

            true
        }
        if (filtered.isNotEmpty()) {
            pushList(filtered).getOrElse { return Result.failure(it) }
        }

        val remoteIds = api.loadRecords()
        if (remoteIds.isNotEmpty()) {
            deleteUnknown(remoteIds).getOrElse { return Result.failure(it) }
        }

        return localStore.syncLocalChanges()
    }

    suspend fun syncAll(): Result<Unit> {
        // While nobody is signed in, the call succeeds without syncing.
        if (!settings.isLoggedIn()) {
            return Result.success(Unit)
        }
        val response = sync().getOrElse { return Result.failure(it) }
        // Each list entity takes its entry count from the size of its favorites, so a list with 3
        // favorites gets entriesInList = 3.
        val lists = response!!.lists.map {
            FavoriteListEntity(
                id = it.id,
                name = it.name,
                position = it.position,
                entriesInList = it.favorites.size,
                syncState = SyncState.SYNCED,
            )
        }
        val topLevelEntries = response.rootList.map {
            FavoriteEntryEntity(
                referenceId = it.referenceId,
                reference = it.reference,
                favoriteListId = it.favoriteListId,
                position = it.position,
                name = it.name,
                link = it.link,
                imageUrl = it.imageUrl,
                created = it.created,
                syncState = SyncState.SYNCED,
            )
        }
        // Each nested entry's favoriteListId is overwritten with its parent list's id, whatever
        // the payload said. Root-list entries keep their own favoriteListId and are appended after
        // all nested entries.
        val entries = response.lists.flatMap { list ->
            list.favorites.map {
                FavoriteEntryEntity(
                    referenceId = it.referenceId,
                    reference = it.reference,
                    favoriteListId = it.favoriteListId,
                    position = it.position,
                    name = it.name,
                    link = it.link,
                    imageUrl = it.imageUrl,
                    created = it.created,
                    syncState = SyncState.SYNCED,
                ).copy(favoriteListId = list.id)
            }
        } + topLevelEntries
        api.syncAll(
            ArrayList(lists),
            ArrayList(entries),
        )
        return Result.success(Unit)
    }

    /**
     * Despite the name, this pushes every entry through pushEntry. It expects a non-empty list,
     * because results.last throws when there are no results.
     */
    suspend fun deleteUnknown(ids: List<FavoriteEntryEntity>): Result<SyncResponse?> {
        return ids.map { entry ->
            val result = pushEntry(entry)
            val error = result.exceptionOrNull()
            // Successes and network failures are kept unchanged. Any other error is absorbed into
            // success(null), so only network errors can fail the whole batch.
            if (error == null || error is NetworkException) {
                return@map result
            }
            // Entries the server refuses are removed locally
            if (error is ApiException && error.statusCode == 403) {
                runCatching { api.syncEntries(listOf(entry)) }
                    .onSuccess { Timber.d("Removed unknown id '%s' (type=%s)", entry.referenceId, entry.reference.rawValue) }
                    .onFailure { Timber.e(it, "Unable to delete unknown favorite entry") }
            }
            Result.success(null)
        }.let { results ->
            results.firstOrNull { it.isFailure } ?: results.last { it.isSuccess }
        }
    }

    suspend fun pushList(list: List<FavoriteListEntity>): Result<SyncResponse?> {
        return list.map {
            val result = pushFavoriteList(it)
            val error = result.exceptionOrNull()
            if (error == null || error is NetworkException) {
                return@map result
            }
            // A non-network error marks the list SYNCED through findItem and does not fail the
            // batch. This includes the IllegalStateException that pushFavoriteList returns for an
            // unexpected state.
            api.findItem(it.id, SyncState.SYNCED)
            Result.success(null)
        }.let { results ->
            results.firstOrNull { it.isFailure } ?: results.last { it.isSuccess }
        }
    }

    suspend fun pushEntry(entry: FavoriteEntryEntity): Result<SyncResponse?> {
        return when (entry.syncState) {
            SyncState.CREATED -> {
                val result = localStore.uploadNewEntry(entry)
                    .getOrElse { return Result.failure(it) }
                // The upload result is returned only if the follow-up api call does not throw; an
                // exception from that call becomes this method's failure.
                runCatching {
                    val remoteId = entry.favoriteListId
                    // A null favoriteListId sends the entry to fetchTrack; any other value sends
                    // it to mergeEntry together with that list id.
                    if (remoteId == null) {
                        api.fetchTrack(entry.referenceId, entry.reference, SyncState.SYNCED)
                    } else {
                        api.mergeEntry(entry.referenceId, entry.reference, remoteId, SyncState.SYNCED)
                    }
                    result
                }
            }

            SyncState.UPDATED -> {
                val result = localStore.uploadChangedEntry(entry)
                if (result.isSuccess) {
                    val remoteId = entry.favoriteListId
                    // These api calls run outside runCatching, so an exception from them is thrown
                    // to the caller instead of being wrapped in a Result.
                    if (remoteId == null) {
                        api.fetchTrack(entry.referenceId, entry.reference, SyncState.SYNCED)
                    } else {
                        api.mergeEntry(entry.referenceId, entry.reference, remoteId, SyncState.SYNCED)
                    }
                }
                result
            }

            SyncState.DELETED -> {
                val res = localStore.deleteRemoteEntry(entry, entry.favoriteListId)
                    .getOrElse { return Result.failure(it) }
                runCatching {
                    api.syncEntries(listOf(entry))
                    res
                }
            }

            else -> {
                // Unlike pushFavoriteList, an unexpected entry state is logged and reported as
                // success(null), not as a failure.
                Timber.w("Wrong state for favorite entry change")
                Result.success(null)
            }
        }
    }

    suspend fun pushFavoriteList(list: FavoriteListEntity): Result<SyncResponse?> {
        return when (list.syncState) {
            SyncState.CREATED -> {
                val result = localStore.uploadNewList(list)
                    .getOrElse { return Result.failure(it) }
                runCatching {
                    // If the response carries no created id, -1 is used for both the deleteItem
                    // and findItem calls.
                    val remoteId = result.createdListId ?: -1L
                    api.deleteItem(remoteId, list.id)
                    api.findItem(remoteId, SyncState.SYNCED)
                    result
                }
            }

            SyncState.DELETED -> {
                val res = localStore.deleteRemoteList(list)
                    .getOrElse { return Result.failure(it) }
                runCatching {
                    api.uploadInBatches(setOf(list.id))
                    res
                }
            }

            SyncState.UPDATED -> {
                // A list that only exists locally has to be created first
                if (list.id < 0) {
                    return pushFavoriteList(list.copy(syncState = SyncState.CREATED))
                }
                val result = localStore.uploadChangedList(list)
                    .getOrElse { return Result.failure(it) }
                runCatching {
                    api.findItem(list.id, SyncState.SYNCED)
                    result
                }
            }

            else -> {
                Timber.w("Wrong state for favorite list change: %s", list.syncState)
                // pushList catches this failure, marks the list SYNCED and records success(null).
                Result.failure(IllegalStateException("Wrong state for favorite list change: ${list.syncState}"))
            }
        }
    }
}
