/*
 * Runs as a suspending callback for an owner, and its kind chooses the work. Kind 0 passes a
 * received set of scan results to the owner. Any other kind, when the state is ActiveStatus,
 * collects the process lifecycle state flow, mapped and with repeats removed, into an owner task.
 */
package unnamed

import androidx.lifecycle.ProcessLifecycleOwner

internal class ObserveContinuation(
    private val owner: ObserverOwner,
    private val kind: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val results = value as Set<Any?>
                owner.onScanResultsCollect(results)
            }
            else -> {
                val state = value as ObserverState
                // Any state other than ActiveStatus does nothing.
                if (state is ActiveStatus) {
                    // Follows the lifecycle state of the whole app process
                    val lifecycleFlow = ProcessLifecycleOwner.get().lifecycle.currentStateFlow
                    FlowCollect.collectWith(
                        FlowOps.distinct(MappedFlow(lifecycleFlow, 15.toByte())),
                        OwnerTask(owner, null, 4.toByte())
                    )
                }
            }
        }
    }
}
