package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Observers return Flow, while suspend members return untyped results that callers cast.
 */
interface ActivityDataSource {
    fun observeAll(): Flow<*>

    fun observeById(id: Long): Flow<*>

    fun observeActivity(id: Long): Flow<*>
    fun observeTours(): Flow<*>

    suspend fun fetchSegments(id: Long): Any?

    suspend fun deleteActivity(id: Long): Any?

    suspend fun saveSettings(): Any?
    suspend fun updateName(id: Long, name: String): Any?

    suspend fun uploadFile(region: Region2): Any

}
