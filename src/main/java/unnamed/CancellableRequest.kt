/*
 * Describes a cancellable request that also publishes cache overrides as a Flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface CancellableRequest {
    val cacheOverrides: Flow<Any?>
    fun cancel()
}
