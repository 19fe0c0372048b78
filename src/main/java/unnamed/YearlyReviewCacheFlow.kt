/*
 * A FlowCollector whose behaviour is set by the constructor that built it. Mode 0 drops incoming
 * values while a shared CounterHolder is below maxAttempts, raising the counter once per dropped
 * value, and after that forwards every value. Mode 1 treats each value as a Boolean and emits the
 * cached yearly review for that year, or null. In mode 1 the maxAttempts field holds the year.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class YearlyReviewCacheFlow : FlowCollector<Any?> {
    val mode: Byte
    val source: Any
    /**
     * Holds the attempt limit in mode 0 and the year in mode 1.
     */
    val maxAttempts: Int
    val upstream: FlowCollector<Any?>

    constructor(source: CounterHolder, maxAttempts: Int, upstream: FlowCollector<Any?>) {
        this.mode = 0
        this.source = source
        this.maxAttempts = maxAttempts
        this.upstream = upstream
    }

    constructor(upstream: FlowCollector<Any?>, storage: YearlyReviewStorage, year: Int) {
        this.mode = 1
        this.upstream = upstream
        this.source = storage
        this.maxAttempts = year
    }

    override suspend fun emit(value: Any?) {
        when (this.mode.toInt()) {
            // Skips values until the counter has reached maxAttempts
            0 -> {
                val counter = this.source as CounterHolder
                val attempt = counter.value
                // With maxAttempts 2 and the counter at 0, the first two values are dropped as the
                // counter goes from 0 to 2; the third and every later value are forwarded. The
                // counter is held outside, so other holders of it see the change.
                if (attempt >= this.maxAttempts) {
                    this.upstream.emit(value)
                } else {
                    counter.value = attempt + 1
                }
            }
            // Emits the cached review for the year, or null when it is not wanted or unreadable
            else -> {
                val storage = this.source as YearlyReviewStorage
                val review: List<YearlyReviewSlide?>? =
                    if (value as Boolean) {
                        storage.loadReview(this.maxAttempts).getOrElse { error ->
                            Timber.Forest.d(error, "Discarding unreadable yearly review cache, it will be fetched again")
                            // The unreadable entry is deleted so that the next load does not fail
                            // on it again.
                            storage.deleteReview(this.maxAttempts)
                            null
                        }
                    } else {
                        null
                    }
                this.upstream.emit(review)
            }
        }
    }
}
