package unnamed

import java.time.Instant

/** A memory sample the tracking service takes on onTrimMemory. */
data class MemoryReport(
    val date: Instant,
    val level: Int,
    val availableMemory: Long,
    val allocatedMemory: Long,
)
