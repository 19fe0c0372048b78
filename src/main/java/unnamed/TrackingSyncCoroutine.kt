package unnamed

import com.brinefen.tour.tracking.ui.TrackingFragment
import kotlinx.coroutines.CoroutineScope

class TrackingSyncCoroutine(
    private val variant: Byte,
    private val source: cr6,
    private val fragment: TrackingFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Variants 0 and 1 use lambda kinds 0 and 1, and variant 2 uses the state machine with
        // kind 25. Any other byte falls back to lambda kind 2.
        when (variant) {
            0.toByte() -> ChartDrawUtils.runWithDispatcher(source, TrackingSuspendLambda(scope, null, fragment, 0))
            1.toByte() -> ChartDrawUtils.runWithDispatcher(source, TrackingSuspendLambda(scope, null, fragment, 1))
            2.toByte() -> ChartDrawUtils.runWithDispatcher(source, CoroutineStateMachine(scope, null, fragment, 25))
            else -> ChartDrawUtils.runWithDispatcher(source, TrackingSuspendLambda(scope, null, fragment, 2))
        }
    }
}
