/*
 * Resolves a tour request in one of three ways. If the readiness store reports ready, the result
 * is Cached. Otherwise the tour is loaded from the DAO within five seconds, and the result is
 * Missing when that yields null, as it does on timeout.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class TimedRequestRunner(
    private val tourDao: TourDao,
    private val dataStore: ReadinessStore,
) {

    suspend fun loadOrTimeout(uuid: String): TimedRequestResult {
        // Reads only the current readiness value; first() suspends until the store emits once, and
        // no timeout applies to this wait.
        val isReady = dataStore.observeReady().first()
        if (isReady) return TimedRequestResult.Cached

        // Gives up after the timeout and reports the data as missing.
        val tour = withTimeoutOrNull(defaultTimeout) { tourDao.collectTourData(uuid) }

        return if (tour != null) {
            TimedRequestResult.Found(tour)
        } else {
            TimedRequestResult.Missing
        }
    }

    companion object {
        /**
         * Shared by all instances, this bounds only the DAO load, not the readiness read.
         */
        private val defaultTimeout = 5.seconds
    }
}
