/*
 * Suspending helpers that pull data and hand it on: a task load wrapped in a result pair, a gated
 * list refresh, and a one-byte read published to the shared ValueChannel.
 */
package unnamed

class FetchCoroutine(
    private val subject: ValueChannel
) {

    /**
     * The second element is true on both paths; a thrown error becomes a TaskResult carrying the
     * tracker's attempt count.
     */
    suspend fun fetchPair(source: TaskSource): Pair<TaskOutcome, Boolean> {
        return try {
            Pair(source.load(true), true)
        } catch (e: Throwable) {
            val tracker = source.tracker()
            Pair(TaskResult(tracker.attempts(), e), true)
        }
    }

    suspend fun fetchList(refresher: ListRefresher) {
        refresher.gate.await()
        val sink = refresher.sink
        val list = refresher.source.fetch()
        sink.submit(list)
    }

    suspend fun fetchBytes(requester: ByteRequester) {
        val bytes = kotlin.runCatching {
            requester.request(ReadRequests.singleByte)
        }.getOrNull()
        if (bytes == null || bytes.isEmpty()) return
        // Masking gives the unsigned value 0..255, e.g. byte -1 becomes 255; a failed or empty
        // read publishes nothing.
        subject.publish(bytes[0].toInt() and 0xFF)
    }
}
