package unnamed

/**
 * One row of the RegionContent table: a piece of an offline region, keyed by region, kind and key.
 */
data class RegionContent(
    @JvmField val regionId: Long,
    @JvmField val kind: String,
    @JvmField val key: String,
    @JvmField val doneBytes: Long,
    @JvmField val totalBytes: Long,
    @JvmField val isComplete: Boolean,
    @JvmField val isFailed: Boolean,
    @JvmField val attachedBy: String,
)
