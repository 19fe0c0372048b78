/*
 * Declares a suspend data source that exposes a channel and a state flow, along with fetch,
 * delete, save, update and lookup operations whose results are all untyped Any?.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

interface Repository {
    val channel: Channel<Any?>
    val state: StateFlow<Any?>
    suspend fun fetchByName(name: String): Any?
    suspend fun fetchByUrl(url: String): Any?
    suspend fun fetchAll(): Any?
    suspend fun deleteEntry(entry: RegistrationRequest): Any?
    suspend fun saveRecord(record: ViewNode): Any?
    suspend fun updateItem(item: TrackStore): Any?
    suspend fun lookupKey(id: LookupKey): Any?
}
