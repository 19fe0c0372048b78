/*
 * Suspend block that, for kind 0, runs a task through ChartDrawUtils.runWithDispatcher on the
 * owner's owner; any other kind calls collectUntilDone on the owner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectorCoroutine2(
    private val owner: StateHolder5,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                ChartDrawUtils.runWithDispatcher(
                    owner.owner,
                    SuspendTaskLambda3(owner, null, 28),
                )
            }

            else -> {
                owner.collectUntilDone()
            }
        }
    }
}
