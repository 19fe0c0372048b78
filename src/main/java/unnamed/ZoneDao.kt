/*
 * Observes entries by a single key or by a list of keys, and saves items in batches.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ZoneDao {
    fun observe(key: String): Flow<*>

    fun observeAll(keys: List<*>): Flow<*>

    suspend fun saveAll(items: ArrayList<*>)
}
