package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DeferredBatcher(
    private val scope: StatisticsUploadApi,
    private val handler: TourScope
) {

    private var job: Job? = null
    private val mutex = Mutex()
    private val pending =
        ArrayList<Pair<StatisticsRequest, CompletableDeferred<Result<Any?>>>>()

    private val flushMutex = Mutex()

    suspend fun enqueue(request: StatisticsRequest): Result<Any?> {
        val deferred = CompletableDeferred<Result<Any?>>()
        mutex.withLock {
            pending.add(request to deferred)
        }

        // Restart the pending flush so queued requests are sent together
        flushMutex.withLock {
            // Waits for the previous flush to stop before replacing it; a caller cancelled meanwhile still replaces it.
            withContext(NonCancellable) { job?.cancelAndJoin() }

            job = handler.launch {
                flush()
            }
        }

        // Suspends until a flush or failAll completes this request.
        return deferred.await()
    }


    private suspend fun flush() {
        val (requests, waiters) = mutex.withLock {
            // Takes and empties the queue under one lock, so each request uploads once.
            pending.unzip().also { pending.clear() }
        }

        if (requests.isEmpty()) return

        // A batch taken from the queue is uploaded and answered even when a later enqueue restarts the flush.
        withContext(NonCancellable) {
            val result = scope.upload(requests)
            // Every waiter in the batch gets the same combined result.
            waiters.forEach { it.complete(result) }
        }
    }

    /**
     * Fails only requests still queued, not a batch flush already took.
     */
    suspend fun failAll(cause: Throwable) {
        mutex.withLock {
            pending.forEach { it.second.complete(Result.failure(cause)) }
            pending.clear()
        }
    }
}
