package unnamed

interface TourSyncer {
    suspend fun loadRecords()
    suspend fun loadPending()
    suspend fun saveRecords()
    suspend fun findItem(id: Long, state: SyncState2)
    suspend fun mergeEntry(id: Long, source: FavoriteSource, remoteId: Long, state: SyncState2)
    suspend fun insertPhoto(list: FavoriteList2): Long
    suspend fun insertTour(id: Long, remoteId: Long?, value: Double, title: String, subtitle: String, description: String, timestamp: Long): Any?
    suspend fun uploadTourList(ids: ArrayList<Long>)
    suspend fun insertEntry(id: Long, source: FavoriteSource)
    suspend fun updateEntry(id: Long, source: FavoriteSource, remoteId: Long)
    suspend fun fetchTrack(id: Long, source: FavoriteSource, state: SyncState2)
    suspend fun deleteItem(id: Long, parentId: Long)
    suspend fun flushPending()
    suspend fun findRemoteId(entry: FavoriteEntity2): Long
    suspend fun updateTours(ids: ArrayList<Long>)
    suspend fun createEntry(id: Long, name: String, value: Double, count: Int): Any?
    suspend fun uploadBatch(list: List<Any?>)
    /**
     * Only a -1 result from insertPhoto falls through to createEntry with the list's id, name,
     * value and count. Any other result ends with Unit.
     */
    suspend fun retryUpload(z: FavoriteList2): Any? {
        if (insertPhoto(z) != -1L) return Unit
        return createEntry(z.id, z.name, z.value, z.count)
    }
    suspend fun syncAll(lists: ArrayList<FavoriteList2>, entries: ArrayList<FavoriteEntity2>) {
        // An empty lists takes the loadPending path. Otherwise uploadTourList gets the ids in the
        // same order as lists.
        if (lists.isEmpty()) loadPending() else uploadTourList(lists.mapTo(ArrayList<Long>(lists.size)) { it.id })
        for (z in lists) retryUpload(z)
        // Same rule for entries: an empty list calls flushPending instead of updateTours.
        if (entries.isEmpty()) flushPending() else updateTours(entries.mapTo(ArrayList<Long>(entries.size)) { it.id })
        for (f in entries) uploadTour(f)
    }
    suspend fun uploadTour(f: FavoriteEntity2): Any? {
        if (findRemoteId(f) != -1L) return Unit
        return insertTour(f.id, f.remoteId, f.value, f.title, f.subtitle, f.description, f.timestamp)
    }
    suspend fun saveEntries(entries: List<FavoriteEntity2>) {
        for (f in entries) {
            val remoteId = f.remoteId
            // A null remoteId selects insertEntry. Both calls are keyed by parentId, not id.
            if (remoteId == null) insertEntry(f.parentId, f.source) else updateEntry(f.parentId, f.source, remoteId)
        }
    }
    /**
     * An empty set makes no uploadBatch call. 2000 items give batches of 999, 999 and 2.
     */
    suspend fun uploadInChunks(items: Set<Any?>) {
        // Uploads in chunks of at most 999 items
        for (chunk in items.chunked(999)) uploadBatch(chunk)
    }
}
