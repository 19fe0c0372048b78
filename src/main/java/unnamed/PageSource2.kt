/*
 * A sealed contract for a paged source, covering a flow, state collection, page fetching and
 * optional size and count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

sealed interface PageSource2 {
    fun getFlow(): Flow<Any?>

    suspend fun collectState(block: (InferenceItem, Int) -> Unit)

    fun getPageSize(): Int?

    suspend fun fetchPage(block: suspend () -> Unit)

    fun getPageCount(): Int?
}
