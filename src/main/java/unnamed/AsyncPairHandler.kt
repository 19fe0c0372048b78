/*
 * Declares one suspending callback that receives a start and an end Instant.
 */
package unnamed

import kotlinx.datetime.Instant

public interface AsyncPairHandler {
    public suspend fun handlePair(
        start: Instant,
        end: Instant,
    )
}
