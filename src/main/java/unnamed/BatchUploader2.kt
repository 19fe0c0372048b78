/*
 * Contract for observing, loading, confirming, marking and deleting batches of payloads.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal interface BatchUploader2 {
    fun observeBatch(batchId: Long): Flow<List<Any?>>

    suspend fun loadPending(batchId: Long): List<Any?>

    suspend fun confirmBatch(payloads: List<Any?>)

    suspend fun markUploaded(batchId: Long)

    suspend fun deleteBatch(batchId: Long)

    /**
     * Marks the batch first; if that throws, the payloads are never confirmed.
     */
    suspend fun uploadBatch(batchId: Long, mode: ArrayList<Any?>): Any? {
        markUploaded(batchId)
        return confirmBatch(mode)
    }
}
