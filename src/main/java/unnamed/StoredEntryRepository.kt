package unnamed

interface StoredEntryRepository {

    // Clears all stored entries, then inserts the given ones.
    suspend fun replaceAll(items: ArrayList<*>): Any? {
        clearAll()
        return insertAll(items)
    }

    suspend fun getByKey(key: String): Any?

    fun observeState(): QueryFlow

    fun observeEntries(): QueryFlow

    suspend fun clearAll(): Any?

    suspend fun upsert(entry: StoredEntry): Any?

    fun observeRecent(): QueryFlow

    suspend fun fetchAllSuspend(): Any?

    suspend fun loadAll(): Any?

    suspend fun countAll(): Any?

    suspend fun insertAll(items: List<*>): Any?

    fun observeChanges(): QueryFlow
}
