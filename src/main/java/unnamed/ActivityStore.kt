/*
 * Stores activity records: saveList runs prepare before saveBatch, and lookups return flows by id
 * or code.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ActivityStore {
    suspend fun saveList(items: List<Any?>): Any? {
        prepare()
        return saveBatch(items)
    }

    fun findById(id: Long): Flow<*>?
    fun findByCode(code: Long): Flow<*>?

    suspend fun saveBatch(items: List<Any?>): Any?

    suspend fun prepare(): Any?
}
