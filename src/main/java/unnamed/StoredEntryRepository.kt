/*
 * Suspend calls and Flows over stored entries, all with untyped results. replaceAll is the
 * interface's only method with a body, and it is built from clearAll and insertAll.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface StoredEntryRepository {

    // Clears all stored entries, then inserts the given ones.
    suspend fun replaceAll(items: ArrayList<*>): Any? {
        // Clearing must come first. Otherwise the clear would remove the items just inserted. Only
        // insertAll's result is returned.
        clearAll()
        return insertAll(items)
    }

    suspend fun getByKey(key: String): Any?

    fun observeState(): Flow<Any?>

    fun observeEntries(): Flow<Any?>

    suspend fun clearAll(): Any?

    suspend fun upsert(entry: StoredEntry): Any?

    fun observeRecent(): Flow<Any?>

    suspend fun fetchAllSuspend(): Any?

    suspend fun loadAll(): Any?

    suspend fun countAll(): Any?

    suspend fun insertAll(items: List<*>): Any?

    fun observeChanges(): Flow<Any?>
}
