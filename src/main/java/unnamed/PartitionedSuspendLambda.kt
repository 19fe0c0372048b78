package unnamed

import java.util.concurrent.atomic.AtomicInteger

// Kind 0 asks the path source for a result; any other kind reports progress for the processed share.
class PartitionedSuspendLambda(
    val source: Any?,
    val total: Long,
    val extra: Any?,
    val points: List<Point>,
    val kind: Byte
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        0.toByte() -> (source as PathSource).render(total, extra as PaintSpec, points)

        else -> {
            // Example: total 1000, counter 3 and four points give 750; multiplying first keeps 3/4
            // from truncating to 0.
            val counter = (extra as AtomicInteger).get().toLong()
            // The counter's share of the total, spread over at least one item
            (source as TimeRangeHandler).updateProgress(total * counter / points.size.coerceAtLeast(1), total)
            Unit
        }
    }
}
