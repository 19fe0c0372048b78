/*
 * Wraps another package and passes limit along to whatever receives its snapshots, with caseIndex
 * choosing the wrapper around collector.
 */
package unnamed

class SuspendWrapper2(
    val delegate: BasePackage,
    val limit: Int,
    val caseIndex: Byte
) : BasePackage {
    override suspend fun produceSnapshots(collector: PackageManagerNative) {
        // Case 0 gets a fresh CounterHolder starting at 0 on every call; case 1 passes 1 to
        // LimitedEmitter; any other value passes 0 and needs delegate to be a SuspendWrapper2,
        // else the cast throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val taken = CounterHolder(0)
                delegate.produceSnapshots(YearlyReviewCacheFlow(taken, limit, collector))
            }
            1 -> {
                delegate.produceSnapshots(LimitedEmitter(collector, limit, 1))
            }
            else -> {
                (delegate as SuspendWrapper2).produceSnapshots(LimitedEmitter(collector, limit, 0))
            }
        }
    }
}
