/*
 * Collects a flow with collectLatest and picks the handler for each value from the variant byte.
 */
package unnamed

import com.brinefen.tour.tracking.ui.TrackingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class TrackingSyncCoroutine(
    private val variant: Byte,
    private val source: Flow<Any?>,
    private val fragment: TrackingFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Bytes 0 and 1 use TrackingSuspendLambda indices 0 and 1, byte 2 uses
        // CoroutineStateMachine, and any other byte uses index 2.
        when (variant) {
            0.toByte() -> source.collectLatest(TrackingSuspendLambda(scope, null, fragment, 0))
            1.toByte() -> source.collectLatest(TrackingSuspendLambda(scope, null, fragment, 1))
            2.toByte() -> source.collectLatest(CoroutineStateMachine(scope, null, fragment, 25))
            else -> source.collectLatest(TrackingSuspendLambda(scope, null, fragment, 2))
        }
    }
}
