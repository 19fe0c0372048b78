/*
 * sendBatch passes every item of every entry's data to sendItem in order, then calls flushBatch.
 */
package unnamed

internal interface BatchSender {
    suspend fun sendItem(geoObject: Long)
    suspend fun flushBatch(batch: List<BatchEntry>): Any?

    suspend fun sendBatch(batch: ArrayList<BatchEntry>): Any? {
        batch.map { it.data }.flatten().forEach { sendItem(it) }
        return flushBatch(batch)
    }
}
