package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Repeats a request while it answers 503.
 *
 *  - up to 7 attempts, delays: 1s → 2s → 3s → 5s → 5s → 5s
 */
class Retrier(
        val client: ApiClient,
) {
    companion object {
        /**
         * There are six delays, so seven attempts in all. The full wait before the seventh attempt
         * is 1+2+3+5+5+5 = 21 seconds.
         */
        val RETRY_DELAYS = listOf(
                1.toDuration(DurationUnit.SECONDS),
                2.toDuration(DurationUnit.SECONDS),
                3.toDuration(DurationUnit.SECONDS),
                5.toDuration(DurationUnit.SECONDS),
                5.toDuration(DurationUnit.SECONDS),
                5.toDuration(DurationUnit.SECONDS),
        )
    }

    /**
     * Attempt a request, retrying while the response code is 503.
     *
     * @return [FetchSuccess] on success, [FetchFailure] on a non-503 error, or the last 503 failure once attempts run out
     */
    suspend fun fetchWithRetry(offset: FetchOffset, encodedGeohash: ForecastDay): FetchResult {
        // Every attempt that does not return assigns this, so it is always set when the loop ends.
        lateinit var last503Result: FetchResult
        // The range runs one past the delays, so the last attempt gets no delay and no wait
        // follows it.
        for (attempt in 0 until RETRY_DELAYS.size + 1) {
            val response = client.request(offset.key ?: "", encodedGeohash)

            when (response) {
                is FetchSuccess -> return response           // Success — stop
                is FetchFailure -> {
                    if (response.responseCode != 503) return response  // Non-retryable error
                }
            }
            last503Result = response

            // Wait before next retry (skip wait after last attempt)
            val wait = RETRY_DELAYS.getOrNull(attempt)
            if (wait != null) {
                xe4.c(wait)
            }
        }
        return last503Result
    }
}
