/*
 * Suspending contract for syncing favorite lists and their entries. Its default methods build sync
 * passes from the abstract calls. syncAll handles lists first, then entries, each with a bulk call
 * followed by a per-item upload.
 */
package unnamed

import com.brinefen.tour.favorites.impl.db.model.FavoriteEntryEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteListEntity
import com.brinefen.tour.favorites.impl.db.model.FavoriteReference

interface TourSyncer {
    suspend fun loadRecords(): List<FavoriteEntryEntity>
    suspend fun loadPending()
    suspend fun saveRecords(): List<FavoriteListEntity>
    suspend fun findItem(id: Long, state: FavoriteListEntity.SyncState)
    suspend fun mergeEntry(id: Long, source: FavoriteReference, remoteId: Long, state: FavoriteListEntity.SyncState)
    suspend fun insertPhoto(list: FavoriteListEntity): Long
    suspend fun insertTour(id: Long, remoteId: Long?, value: Double, title: String?, subtitle: String?, description: String?, timestamp: Long): Any?
    suspend fun uploadTourList(ids: ArrayList<Long>)
    suspend fun insertEntry(id: Long, source: FavoriteReference)
    suspend fun updateEntry(id: Long, source: FavoriteReference, remoteId: Long)
    suspend fun fetchTrack(id: Long, source: FavoriteReference, state: FavoriteListEntity.SyncState)
    suspend fun deleteItem(id: Long, parentId: Long)
    suspend fun flushPending()
    suspend fun findRemoteId(entry: FavoriteEntryEntity): Long
    suspend fun updateTours(ids: ArrayList<Long>)
    suspend fun createEntry(id: Long, name: String, value: Double, count: Int): Any?
    suspend fun uploadBatch(list: List<Any?>)
    /**
     * Only a -1 result from insertPhoto leads to createEntry, passing the list's id, name,
     * position and entry count. Any other result ends with Unit.
     */
    suspend fun retryUpload(z: FavoriteListEntity): Any? {
        if (insertPhoto(z) != -1L) return Unit
        return createEntry(z.id, z.name, z.position, z.entriesInList)
    }
    /**
     * Lists with ids 4 and 7 give uploadTourList([4, 7]), then retryUpload for each list. An empty
     * list calls loadPending instead. Entries follow the same pattern, using favoriteId values
     * with updateTours, or flushPending when empty.
     */
    suspend fun syncAll(lists: ArrayList<FavoriteListEntity>, entries: ArrayList<FavoriteEntryEntity>) {
        if (lists.isEmpty()) loadPending() else uploadTourList(lists.mapTo(ArrayList<Long>(lists.size)) { it.id })
        for (z in lists) retryUpload(z)
        if (entries.isEmpty()) flushPending() else updateTours(entries.mapTo(ArrayList<Long>(entries.size)) { it.favoriteId })
        for (f in entries) uploadTour(f)
    }
    /**
     * A -1 from findRemoteId triggers insertTour with the entry's favoriteId, list id, position,
     * name, link, image URL and creation time. Otherwise it returns Unit.
     */
    suspend fun uploadTour(f: FavoriteEntryEntity): Any? {
        if (findRemoteId(f) != -1L) return Unit
        return insertTour(f.favoriteId, f.favoriteListId, f.position, f.name, f.link, f.imageUrl, f.created)
    }
    suspend fun syncEntries(entries: List<FavoriteEntryEntity>) {
        for (f in entries) {
            val remoteId = f.favoriteListId
            // A null favoriteListId selects insertEntry. Both calls are keyed by referenceId, not favoriteId.
            if (remoteId == null) insertEntry(f.referenceId, f.reference) else updateEntry(f.referenceId, f.reference, remoteId)
        }
    }
    /**
     * 2000 items give uploadBatch calls of 999, 999 and 2 in the set's iteration order. An empty
     * set makes no call.
     */
    suspend fun uploadInBatches(items: Set<Any?>) {
        // Uploads in chunks of at most 999 items
        for (chunk in items.chunked(999)) uploadBatch(chunk)
    }
}
