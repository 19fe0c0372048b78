package unnamed

/**
 * id defaults to null for a record not yet assigned one.
 */
data class DatabaseMetadata(
    val id: Long? = null,
    val event: String,
    val key: String,
    val value: String
)
