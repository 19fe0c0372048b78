package unnamed

/**
 * Data class, so equality and hashing cover all four fields.
 */
internal data class RegionTileVersionQuery(
    val id: Long,
    val name: String,
    val source: String,
    val version: String
)
