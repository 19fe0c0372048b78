/*
 * Builds the paging hint stream for one load direction and forwards all of it into the given
 * collector. Under the snapshot's state mutex it reads that direction's load status. A finished
 * direction yields an empty flow. Otherwise the direction's hints are replayed, dropping the first
 * one unless the argument is 0.
 */
package unnamed

import androidx.paging.LoadType

class HintFlowLambda(
    private val snapshot: PagingSnapshot,
    private val loadType: LoadType,
) : suspend (EventCollector, Int) -> Unit {

    override suspend fun invoke(
        flow: EventCollector,
        it: Int,
    ) {
        val lockedState = snapshot.lockedState
        val mutex = lockedState.mutex
        // The finally block releases the mutex even when reading or updating load states throws,
        // and the lock is not held while hints are collected.
        mutex.acquire()
        val hintReceiver: EventFlow? = try {
            val loadStates = lockedState.state.loadStates
            if (loadStates.statusOf(loadType) == IdleStatus.COMPLETE) {
                ArrayEventFlow(arrayOf<PagingEvent>(), 7.toByte())
            } else {
                // An error status is left in place. Any other unfinished status is reset to
                // INCOMPLETE.
                if (loadStates.statusOf(loadType) !is ErrorStatus) {
                    loadStates.setStatus(loadType, IdleStatus.INCOMPLETE)
                }
                null
            }
        } finally {
            mutex.release(null)
        }
        val cr: EventFlow = hintReceiver ?: run {
            val handler = snapshot.hintSource.handler as HintHandler
            // In LoadType, ordinal 1 is PREPEND and 2 is APPEND. REFRESH has no hint stream, so it
            // throws.
            val hint = when (loadType.ordinal) {
                1 -> (handler.prependHints as HintState).hints
                2 -> (handler.appendHints as HintState).hints
                else -> {
                    throw IllegalArgumentException("invalid load type for hints")
                    null
                }
            }
            // An argument of 0 keeps every hint, and any other value skips one. For example, 3
            // drops the first hint.
            val ps = FlowOps.skip(hint, if (it == 0) 0 else 1)
            HintEventFlow(ps, it, 2.toByte())
        }
        FlowSupport.forwardAll(flow, cr)
    }
}
