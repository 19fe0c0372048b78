package unnamed

/**
 * Immutable holder of a text body and an optional etag string.
 */
data class RawResource(
    val body: String,
    val etag: String?,
)
