package unnamed

/** Sends a batch of queued statistics requests in one call; the batcher hands the one result to every waiter. */
interface StatisticsUploadApi {
    suspend fun upload(requests: List<StatisticsRequest>): Result<Any?>
}
