package unnamed

import kotlinx.coroutines.flow.Flow

interface ResultFetcher {
    // Waits for awaitResult() first; its value is not used.
    suspend fun run(request: ArrayList<*>): Any? {
        // If this throws, submit is never called.
        awaitResult()
        return submit(request)
    }

    suspend fun awaitResult(): Any?

    suspend fun submit(items: List<*>): Any?

    suspend fun fetch(): Any?

    val config: Flow<*>
}
